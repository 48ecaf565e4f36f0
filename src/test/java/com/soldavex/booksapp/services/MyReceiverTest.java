package com.soldavex.booksapp.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.activities.PostByCategoryIdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class MyReceiverTest extends StandInTest {

    @Test
    public void theDailyAlarmPostsAReminderThatOpensTheApp() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification reminder = shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Time to read", shadowOf(reminder).getContentTitle());
        assertEquals(PostByCategoryIdActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
