package belnelix.alexia.cat.belnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.broadcastreceiver.SignatureAlarmReceiver;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.signature.ObjectKey;
import com.squareup.leakcanary.RefWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlexiaApplicationTest {

    private final AlexiaApplication application = (AlexiaApplication) RuntimeEnvironment.getApplication();
    private final AlexiaSharedData sharedData = new AlexiaSharedData();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void firstStartSchedulesTheSignatureAlarmAndALaterStartDoesNot() {
        assertNotNull(alarms.getNextScheduledAlarm());
        assertTrue(sharedData.getBoolean(application, AlexiaSharedData.KEY_ALARM_IS_SET));
        RefWatcher refWatcher = AlexiaApplication.getRefWatcher(application);
        assertNotEquals(RefWatcher.DISABLED, refWatcher);

        alarms.getScheduledAlarms().clear();
        application.onCreate();
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(refWatcher, AlexiaApplication.getRefWatcher(application));
    }

    @Test
    public void startKeepsTheStoredSignatureAndTheAlarmRenewsIt() {
        String stored = sharedData.getString(application, "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE");
        assertEquals(new ObjectKey(stored), application.getGlideSignature());

        sharedData.putString(application, "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE", "old");
        application.onCreate();
        assertEquals(new ObjectKey("old"), application.getGlideSignature());

        new SignatureAlarmReceiver().onReceive(application, new Intent());
        assertNotEquals("old", sharedData.getString(application, "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE"));
    }
}
