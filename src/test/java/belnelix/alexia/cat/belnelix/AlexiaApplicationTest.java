/*
 * Checks what the application does when it starts. On the first onCreate it should schedule an
 * alarm, set KEY_ALARM_IS_SET and enable a leak watcher. A second onCreate should schedule nothing
 * and keep the same watcher. The Glide signature should come from a stored string, which the
 * signature alarm receiver replaces.
 */
package belnelix.alexia.cat.belnelix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.broadcastreceiver.SignatureAlarmReceiver;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.AlarmManager;
import android.content.*;

import com.bumptech.glide.signature.ObjectKey;
import com.squareup.leakcanary.RefWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlexiaApplicationTest {

    /**
     * Built the same way as the store's own keys, from the AlexiaSharedData class name plus a
     * suffix, so it names the entry that the signature is compared against.
     */
    private static final String SIGNATURE = AlexiaSharedData.class.getName() + ".GLIDE_SIGNATURE";
    private final AlexiaApplication application = (AlexiaApplication) RuntimeEnvironment.getApplication();
    private final AlexiaSharedData sharedData = new AlexiaSharedData();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void firstStartSchedulesTheSignatureAlarmAndALaterStartDoesNot() {
        assertNotNull(alarms.getNextScheduledAlarm());
        assertTrue(sharedData.getBoolean(application, AlexiaSharedData.KEY_ALARM_IS_SET));
        RefWatcher refWatcher = AlexiaApplication.getRefWatcher(application);
        assertNotEquals(RefWatcher.DISABLED, refWatcher);

        // Clearing the shadow's list means the next assertion sees only alarms set by the second
        // onCreate. KEY_ALARM_IS_SET is already true by then, so none is expected.
        alarms.getScheduledAlarms().clear();
        application.onCreate();
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(refWatcher, AlexiaApplication.getRefWatcher(application));
    }

    @Test
    public void startKeepsTheStoredSignatureAndTheAlarmRenewsIt() {
        String stored = sharedData.getString(application, SIGNATURE);
        assertEquals(new ObjectKey(stored), application.getGlideSignature());

        // Writing "old" before calling onCreate again shows that start-up reuses a stored
        // signature rather than generating a new one.
        sharedData.putString(application, SIGNATURE, "old");
        application.onCreate();
        assertEquals(new ObjectKey("old"), application.getGlideSignature());

        new SignatureAlarmReceiver().onReceive(application, new Intent());
        assertNotEquals("old", sharedData.getString(application, SIGNATURE));
    }
}
