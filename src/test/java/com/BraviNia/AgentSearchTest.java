/*
 * Robolectric test of the agent search (menu button 3). Picking an agent must list 22 products, 20
 * on the first page and 2 on the second. The pager labels, the hand-off file and the alternatives
 * buttons are checked after moving forward and back.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu button 3: search by agent, 20 cards a page, with next and previous pages. */
@RunWith(RobolectricTestRunner.class)
public class AgentSearchTest {
    @Test
    public void agentProductsArePagedByTwenty() throws Exception {
        Screens.open(3);
        assertTrue(Host.current instanceof wakel);
        // Agents are offered in this order, each once.
        assertEquals(Arrays.asList("Orbit Medical Agency", "Cedar Trade Agency", "Nile Star Agency", "Harbor Med Agency"), Screens.offered());

        Screens.pick("Orbit Medical Agency");
        assertEquals(20, Screens.cards().size());
        assertEquals("Zenvita | الاسم العلمي :  Advanced Formula | اسم الشركة  : Zentara Labs | الاستعمال  : Vitamin supplement | "
                + "رقم الوكيل | الأشكال والأسعار | لايوجد بديل | ", Screens.texts(Screens.cards().get(9)));
        // The pager panel's labels read in order: next, total 22, "of", 20 shown.
        assertEquals("التالي | 22 | من | 20 | ", CompanySearchTest.pager());
        // The page hand-off file opens with the first card's company and a newline: "Zentara Labs"
        // is 12 characters, plus the newline, 13.
        assertEquals("Zentara Labs\n", Screens.handOff("page/shW0").substring(0, 13));

        Screens.view("button1").performClick();
        Host.pump();
        // The second page holds the remaining 22 - 20 = 2 products.
        assertEquals(2, Screens.cards().size());
        assertTrue(Screens.texts(Screens.cards().get(0)).startsWith("Zendrops | "));
        assertEquals("22 | من | 22 | السابق | ", CompanySearchTest.pager());

        Screens.view("button2").performClick();
        Host.pump();
        assertEquals(20, Screens.cards().size());
        assertTrue(Screens.texts(Screens.cards().get(19)).startsWith("Zensalt | "));
        // On the restored first page, card 8 has alternatives and card 9 (shown earlier with none)
        // has its button disabled.
        assertTrue(CompanySearchTest.alternatives(8).isEnabled());
        assertFalse(CompanySearchTest.alternatives(9).isEnabled());
        assertEquals("التالي | 22 | من | 20 | ", CompanySearchTest.pager());
    }
}
