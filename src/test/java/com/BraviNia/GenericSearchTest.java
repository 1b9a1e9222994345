/*
 * Robolectric test of the generic-name search (menu button 1). The list offered must hold each
 * generic once and no placeholder entries. Picking Paracetamol must give one card per distinct
 * trade name, in workbook order, with agent, company and use.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu button 1: search by generic name; one card per distinct trade name of the picked generic. */
@RunWith(RobolectricTestRunner.class)
public class GenericSearchTest {
    @Test
    public void pickingAGenericShowsEachTradeNameOnce() {
        Screens.open(1);
        assertTrue(Host.current instanceof first1);
        ArrayList<String> offered = Screens.offered();
        assertEquals(1, Collections.frequency(offered, "Paracetamol"));
        // Placeholder entries and a generic without real trade rows are left out of the list.
        assertFalse(offered.contains("***") || offered.contains("****") || offered.contains("Advanced Formula"));
        // The test workbook has 19 distinct generic names.
        assertEquals(19, offered.size());

        Screens.pick("Paracetamol");
        ArrayList<View> cards = Screens.cards();
        String[] trades = {"Zentol", "Calmadol", "Febrinol", "Painex"};
        assertEquals(trades.length, cards.size());
        for (int i = 0; i < trades.length; i++) {
            String card = Screens.texts(cards.get(i));
            // Each card starts with the trade name, then the agent, the company and the use.
            assertTrue(card, card.startsWith(trades[i] + " | اسم الوكيل  : Orbit Medical Agency | اسم الشركة : Zentara Labs | الاستعمال  : "));
        }
        assertTrue(Screens.texts(cards.get(2)).contains("مسكن للألم وخافض للحرارة"));
    }
}
