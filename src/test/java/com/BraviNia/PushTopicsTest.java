/*
 * After the app starts with the trial message answered, digital_all must be the only subscribed
 * topic, and firebasemessaging._unsubscribetotopics must leave no topics at all.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;

/** The started app is subscribed to digital_all; UnsubscribeToTopics removes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTopicsTest {
    @Test
    public void startSubscribesAndUnsubscribeRemoves() throws Exception {
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        // Comparing with a singleton set fails on an extra topic as well as on a missing one.
        assertEquals(Collections.singleton("digital_all"), FirebaseMessageWrapper.getTopics());
        firebasemessaging._unsubscribetotopics();
        assertTrue(FirebaseMessageWrapper.getTopics().isEmpty());
    }
}
