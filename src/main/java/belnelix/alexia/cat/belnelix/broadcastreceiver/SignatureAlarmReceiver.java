/*
 * Schedules and handles a repeating daily broadcast. setAlarm registers an inexact alarm that
 * first fires one day from now and then roughly once a day, and records in AlexiaSharedData that
 * the alarm is set. Each delivery to onReceive calls AlexiaApplication.generateGlideSignature.
 */
package belnelix.alexia.cat.belnelix.broadcastreceiver;

import belnelix.alexia.cat.belnelix.AlexiaApplication;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SignatureAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlexiaApplication.generateGlideSignature(context);
    }

    public void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, SignatureAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // RTC with inexact repeating lets the system batch deliveries and does not wake the device
        // to deliver them.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
        new AlexiaSharedData().putBoolean(context, AlexiaSharedData.KEY_ALARM_IS_SET, true);
    }
}
