/*
 * Checks that opening home schedules a daily repeating alarm for the next 07:00:00. Firing that
 * alarm must post a 'Time to read' notification whose tap opens the category list.
 */
package com.soldavex.booksapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.activities.PostByCategoryIdActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class MyReceiverTest extends StandInTest {

    @Test
    public void theDailyAlarmPostsAReminderThatOpensTheApp() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY));
        // Minute plus second is zero only if both are zero, since neither can be negative.
        assertEquals(0, next.get(Calendar.MINUTE) + next.get(Calendar.SECOND));
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The trigger must be the coming 07:00, strictly ahead and at most a day away; at 08:00
        // now, for instance, it is 23 hours ahead.
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        // send() fires the alarm's PendingIntent as the system would, and idling the looper lets
        // its target post the notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification reminder = shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Time to read", shadowOf(reminder).getContentTitle());
        assertEquals(PostByCategoryIdActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
