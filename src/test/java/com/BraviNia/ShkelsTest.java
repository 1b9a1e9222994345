/*
 * Searches by trade name for Zentol and opens shkels from its card, which must show two cards,
 * Tablets at 1.50 and then Syrup at 2.25. Back finishes shkels and leaves the namdd2 hand-off file
 * holding TZentol. From tjari's same card, the alternatives button opens padeel with three cards.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trade-search card's forms and prices (shkels): one card a row of that trade name; Back returns to the search. */
@RunWith(RobolectricTestRunner.class)
public class ShkelsTest {
    @Test
    public void showsEachFormWithItsPrice() throws Exception {
        Screens.open(2);
        Screens.pick("Zentol");
        Screens.view(Screens.cards().get(0), "lblaction2").performClick();
        Host.pump();
        assertTrue(Host.current instanceof shkels);
        ArrayList<View> cards = Screens.cards();
        assertEquals(2, cards.size());
        assertEquals("Tablets | 1.50 |  | ", Screens.texts(cards.get(0)));
        assertEquals("Syrup | 2.25 |  | ", Screens.texts(cards.get(1)));

        Host.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.pump();
        assertTrue(Host.current.isFinishing());
        assertEquals("TZentol", Screens.handOff("namdd2"));

        // the same card's alternatives button opens padeel
        Host.current = tjari.mostCurrent;
        // Screens reads Host.current, so it was pointed back at tjari's live instance after shkels
        // finished.
        Screens.view(Screens.cards().get(0), "pdelbt").performClick();
        Host.pump();
        assertTrue(Host.current instanceof padeel);
        assertEquals(3, Screens.cards().size());
    }
}
