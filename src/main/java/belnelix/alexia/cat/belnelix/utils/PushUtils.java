/*
 * Posts a plain text notification on one fixed channel, and first creates that channel on Android
 * 8 and later, where a notification without a channel is not shown.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class PushUtils {

    private static final String CHANNEL_ID = "alexia_push";

    public static void sendNotification(Context context, String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second channel, so doing
            // it before every notification is allowed.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // The id is the current time cut down to an int, so notifications sent in different
        // milliseconds stay side by side instead of replacing one another.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
