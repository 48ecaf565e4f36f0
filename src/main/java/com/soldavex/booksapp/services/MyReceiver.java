/*
 * Posts the reminder notification each time the alarm fires. The tap intent opens
 * PostByCategoryIdActivity, and the notification dismisses itself once tapped.
 */
package com.soldavex.booksapp.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.soldavex.booksapp.activities.PostByCategoryIdActivity;

import jalvivo.hadithcollectionenglish.R;

/**
 * The daily alarm that HomeActivity sets: posts a reminder that opens the app.
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; creating one that already exists with
        // the same values does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder.
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, PostByCategoryIdActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id 1 makes a new reminder replace one that is still showing, instead of
        // stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
