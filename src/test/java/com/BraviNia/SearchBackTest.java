/*
 * Searches by generic name and opens shkels from the second Paracetamol card, checking the
 * hand-off files it wrote; Back must then delete them and start main2. The same check runs on the
 * trade search, where Zentol's alternatives hand off the generic name and start padeel.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back on the generic and the trade search deletes the hand-off files and returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class SearchBackTest {
    @Test
    public void backDeletesTheHandOffFilesAndReturnsToTheMenu() throws Exception {
        Screens.open(1);
        Screens.pick("Paracetamol");
        Screens.view(Screens.cards().get(1), "lblaction2").performClick();
        assertEquals("ACalmadol", Screens.handOff("namdd2"));
        assertEquals("AParacetamol", Screens.handOff("namdd4"));
        assertEquals(shkels.class.getName(), CardHandOffTest.started());
        back();

        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.pump();
        Screens.view("button2").performClick();
        Host.pump();
        Screens.pick("Zentol");
        Screens.view(Screens.cards().get(0), "pdelbt").performClick();
        assertEquals("Paracetamol", Screens.handOff("namdd"));
        assertEquals(padeel.class.getName(), CardHandOffTest.started());
        back();
    }

    /** Presses Back; the screen must have deleted the hand-off files, closed, and started the menu. */
    static void back() throws Exception {
        // onKeyDown is called directly instead of dispatching a down/up pair. The main looper is
        // then idled so that work posted by the Back handler finishes before the checks.
        Host.current.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        for (String f : new String[] {"namdd", "namdd2", "namdd4"})
            assertNull(f, Screens.handOff(f));
        assertTrue(Host.current.isFinishing());
        // peekNextStartedActivity reads the most recently started intent without removing it from
        // the queue.
        assertEquals(main2.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }
}
