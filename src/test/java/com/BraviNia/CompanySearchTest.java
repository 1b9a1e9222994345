/*
 * Robolectric test of the company search (menu button 4). Picking a company must list 22 products,
 * 20 on the first page and 2 on the second. The card text, pager labels and alternatives buttons
 * are checked after moving forward and back. pager and alternatives are reused by AgentSearchTest.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu button 4: search by company, 20 cards a page, with next and previous pages. */
@RunWith(RobolectricTestRunner.class)
public class CompanySearchTest {
    @Test
    public void companyProductsArePagedByTwenty() throws Exception {
        Screens.open(4);
        assertTrue(Host.current instanceof shrika);
        // Companies are offered in this order, each once.
        assertEquals(Arrays.asList("Zentara Labs", "Medaris Pharma", "Helvan Health", "Aquila Biotech"), Screens.offered());

        Screens.pick("Zentara Labs");
        assertEquals(20, Screens.cards().size());
        assertEquals("Zentol | الاسم العلمي : Paracetamol | اسم الوكيل  : Orbit Medical Agency | الاستعمال  : Pain and fever | "
                + "رقم الوكيل | الأشكال والأسعار | البدائل | ", Screens.texts(Screens.cards().get(0)));
        assertEquals("التالي | 22 | من | 20 | ", pager());
        // The page hand-off file has one line per card, 20 for a full page.
        assertEquals(20, Screens.handOff("page/shT0").split("\n").length);

        Screens.view("button1").performClick();
        Host.pump();
        assertEquals(2, Screens.cards().size());
        assertTrue(Screens.texts(Screens.cards().get(1)).startsWith("Zenfolic | "));
        // On the last page the labels read: 22, "of", 22, previous, with no next.
        assertEquals("22 | من | 22 | السابق | ", pager());

        Screens.view("button2").performClick();
        Host.pump();
        assertEquals(20, Screens.cards().size());
        assertEquals("التالي | 22 | من | 20 | ", pager());
        // the restored page: Cetrazen has a generic name, Zenvita (***) has none, and the last card has its button too
        assertTrue(alternatives(8).isEnabled());
        assertFalse(alternatives(9).isEnabled());
        assertEquals("لايوجد بديل", alternatives(9).getText().toString());
        // The last card of a full page still shows its alternatives button.
        assertEquals(View.VISIBLE, alternatives(19).getVisibility());
    }

    static String pager() {
        // All texts in panel1, joined in view order.
        return Screens.texts(Screens.view("panel1"));
    }

    static Button alternatives(int card) {
        return (Button) Screens.view(Screens.cards().get(card), "pdelbt");
    }
}
