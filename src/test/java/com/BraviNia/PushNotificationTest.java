/*
 * Delivers two push messages through Host.push. It then checks that the notification manager holds
 * two notifications, ids 1 and 2, each with its own title and text, and that tapping the second
 * opens main. It also checks that firebasemessaging._list1 keeps both messages in arrival order.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Each push message shows its own notification with its title and body. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void twoMessagesShowTwoNotifications() {
        Host.push("New prices", "Zentol syrup now 2.50");
        Host.push("Reminder", "Check the new drugs");
        ShadowNotificationManager nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // A count of 2 shows that the second message did not replace the first notification. The
        // asserts below show that ids run 1 and 2 in delivery order.
        assertEquals(2, nm.size());
        assertEquals("New prices", nm.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Zentol syrup now 2.50", nm.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Reminder", nm.getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Check the new drugs", nm.getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent behind the content intent names the activity that a tap on the
        // notification starts.
        assertEquals(main.class.getName(), shadowOf(nm.getNotification(2).contentIntent).getSavedIntent().getComponent().getClassName());
        // Each message's own title heads its entry in the history.
        assertTrue(firebasemessaging._list1.Get(0).toString().startsWith("New prices\n"));
        assertTrue(firebasemessaging._list1.Get(1).toString().startsWith("Reminder\n"));
    }
}
