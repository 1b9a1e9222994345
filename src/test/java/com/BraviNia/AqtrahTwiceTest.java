/*
 * Robolectric test that two suggestions sent in a row reach the local server as two separate
 * posts. Each post must carry its own text, and no third request may follow.
 */
package com.BraviNia;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two suggestions sent one after the other arrive as two posts, each with its own text. */
@RunWith(RobolectricTestRunner.class)
public class AqtrahTwiceTest {
    @Test
    public void twoSuggestionsArriveAsTwoPosts() throws Exception {
        AqtrahSendTest.serve();
        AqtrahSendTest.openAqtrah();
        // The JSON shared by both posts up to the body value.
        String prefix = "{\"to\":\"/topics/aqtrah\",\"data\":{\"title\":\"اقتراح\",\"body\":";
        assertEquals(prefix + "\"first idea\"}}", AqtrahSendTest.send("first idea")[3]);
        assertEquals(prefix + "\"second idea\"}}", AqtrahSendTest.send("second idea")[3]);
        // Waits one second for any further request; none may come, so each send posts exactly
        // once.
        assertNull(AqtrahSendTest.received.poll(1, SECONDS));
    }
}
