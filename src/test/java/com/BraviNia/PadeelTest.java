/*
 * Opens the company search (menu button 4), picks Zentara Labs and taps the first card's
 * alternatives button. padeel must then list Calmadol, Febrinol and Painex once each, and each
 * card must show the company and the agent. Back finishes padeel, and on shrika the same card's
 * forms-and-prices label opens shkels with one Tablets row at 1.50.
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

/** A company-search card's alternatives (padeel): each other trade name of the same generic, once, with company and agent. */
@RunWith(RobolectricTestRunner.class)
public class PadeelTest {
    @Test
    public void listsOtherTradeNamesOfTheGeneric() throws Exception {
        Screens.open(4);
        Screens.pick("Zentara Labs");
        Screens.view(Screens.cards().get(0), "pdelbt").performClick();
        Host.pump();
        assertTrue(Host.current instanceof padeel);
        ArrayList<View> cards = Screens.cards();
        String[] trades = {"Calmadol", "Febrinol", "Painex"};
        assertEquals(trades.length, cards.size());
        for (int i = 0; i < trades.length; i++)
            assertEquals(trades[i] + " | اسم الشركة : Zentara Labs\nاسم الوكيل  : Orbit Medical Agency |  | ", Screens.texts(cards.get(i)));

        Host.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.pump();
        assertTrue(Host.current.isFinishing());

        // the same card's forms and prices open shkels
        Host.current = shrika.mostCurrent;
        // Screens reads Host.current, so after padeel finishes it is pointed back at shrika's live
        // instance by hand.
        Screens.view(Screens.cards().get(0), "lblaction2").performClick();
        Host.pump();
        assertTrue(Host.current instanceof shkels);
        assertEquals("Tablets | 1.50 |  | ", Screens.texts(Screens.cards().get(0)));
    }
}
