/*
 * Sets up process-wide state when the application starts. onCreate stores the instance in a static
 * field for getInstance, reuses or installs a LeakCanary watcher, schedules the signature alarm
 * once, and loads or creates the Glide signature key kept in shared data. On devices below
 * Lollipop it also tries to enable TLSv1.2 through Play Services. The instance also holds the
 * chosen language and a lazily computed flag that tells whether Espresso is on the classpath.
 */
package belnelix.alexia.cat.belnelix;

import belnelix.alexia.cat.belnelix.broadcastreceiver.SignatureAlarmReceiver;
import belnelix.alexia.cat.belnelix.enumerations.Language;
import belnelix.alexia.cat.belnelix.utils.StringUtils;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;

public class AlexiaApplication extends Application {

    private static final String TAG = "AlexiaApplication";

    private static AlexiaApplication sInstance;
    private AtomicBoolean isRunningTest;
    private Language mLanguage;
    private RefWatcher refWatcher;
    private ObjectKey glideSignature;

    /**
     * The cast only succeeds when the manifest's application class is AlexiaApplication; any other
     * application class throws ClassCastException here.
     */
    public static RefWatcher getRefWatcher(Context applicationContext) {

        AlexiaApplication application = (AlexiaApplication) applicationContext.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns null until the framework has called onCreate.
        sInstance = this;
        // LeakCanary installs once per process; a later application keeps the installed watcher.
        refWatcher = LeakCanary.installedRefWatcher();
        if (refWatcher == RefWatcher.DISABLED) {
            refWatcher = LeakCanary.install(this);
        }
        AlexiaSharedData alexiaSharedData = new AlexiaSharedData();

        // The alarm is scheduled only while the stored flag reads false; setAlarm sets that flag.
        boolean isAlarmManagerSet=alexiaSharedData.getBoolean(this,
                "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.KEY_ALARM_IS_SET");
        if (!isAlarmManagerSet) {
            SignatureAlarmReceiver signatureAlarmReceiver = new SignatureAlarmReceiver();
            signatureAlarmReceiver.setAlarm(this);
        }


        // Reusing the stored signature keeps Glide cache keys the same across restarts; a fresh
        // one is generated only when nothing is stored yet.
        String signature=alexiaSharedData.getString(this,
                "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE");

        if(!StringUtils.isEmpty(signature))
            glideSignature = new ObjectKey(signature);
        else
            generateGlideSignature();

        // Older devices need TLSv1.2 enabled through the Play Services provider
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            sslInitialize();
        }

    }

    /**
     * Each failure is only logged at debug level, so startup continues even when the provider
     * cannot be installed.
     */
    private void sslInitialize() {
        try {
            SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, e.getMessage(), e);
        }

        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            Log.d(TAG, e.getMessage(), e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.d(TAG, e.getMessage(), e);
        }

    }

    /**
     * Stores the current time in milliseconds as a decimal string and also replaces the in-memory
     * key, so later getGlideSignature callers get a different key than before.
     */
    public void generateGlideSignature(){

        String signature  = Long.toString(System.currentTimeMillis());

        AlexiaSharedData alexiaSharedData = new AlexiaSharedData();
        alexiaSharedData.putString(this,
                "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE", signature);

        glideSignature = new ObjectKey(signature);
    }

    /**
     * Unlike the instance method, this only persists the new value; the glideSignature field keeps
     * its old key until a later onCreate reads the stored string.
     */
    public static void generateGlideSignature(Context context){

        String signature  = Long.toString(System.currentTimeMillis());

        AlexiaSharedData alexiaSharedData = new AlexiaSharedData();
        alexiaSharedData.putString(context,
                "belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData.GLIDE_SIGNATURE", signature);

    }

    public ObjectKey getGlideSignature() {
        return glideSignature;
    }


    public static AlexiaApplication getInstance() {
        return sInstance;
    }

    public void setLanguage(Language language){
        mLanguage =language;
    }

    public Language getLanguage(){
        return mLanguage;
    }

    /**
     * Synchronized so the class lookup runs once; after the first call the cached flag is
     * returned.
     */
    public synchronized boolean isRunningTest() {
        if (isRunningTest == null) {
            boolean istest;
            try {
                Class.forName("android.support.test.espresso.Espresso");
                istest = true;
            } catch (ClassNotFoundException e) {
                istest = false;
            }
            isRunningTest = new AtomicBoolean(istest);
        }
        return isRunningTest.get();
    }
}
