/*
 * Opens the trade-name search from menu button 2, which must offer 29 names with Zentol among them
 * once. Picking Zentol gives one card showing its agent, company, generic name and use, with the
 * alternatives button enabled. Picking Zenboost gives a card whose generic line ends in Advanced
 * Formula, and its alternatives button is disabled with changed text.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu button 2: search by trade name; one card, with the alternatives button enabled only when there is a generic name. */
@RunWith(RobolectricTestRunner.class)
public class TradeSearchTest {
    @Test
    public void pickingATradeNameShowsItsCard() {
        Screens.open(2);
        assertTrue(Host.current instanceof tjari);
        // Zentol has two rows, the Tablets and Syrup forms, yet it must be offered only once.
        assertEquals(1, Collections.frequency(Screens.offered(), "Zentol"));
        assertEquals(29, Screens.offered().size());

        Screens.pick("Zentol");
        assertEquals(1, Screens.cards().size());
        assertEquals("Zentol | اسم الوكيل  : Orbit Medical Agency | اسم الشركة : Zentara Labs | الاسم العلمي : Paracetamol | "
                + "الاستعمال : Pain and fever | رقم الوكيل | الأشكال والأسعار | البدائل | ", Screens.texts(Screens.cards().get(0)));
        assertTrue(Screens.view(Screens.cards().get(0), "pdelbt").isEnabled());

        Screens.pick("Zenboost");
        assertEquals(1, Screens.cards().size());
        assertTrue(Screens.texts(Screens.cards().get(0)).contains("الاسم العلمي :  Advanced Formula"));
        Button alternatives = (Button) Screens.view(Screens.cards().get(0), "pdelbt");
        assertEquals("لايوجد بديل", alternatives.getText().toString());
        assertFalse(alternatives.isEnabled());
    }
}
