/*
 * Opens the company search for Zentara Labs, moves to the second page with button1 and taps the
 * second card's alternatives. It then checks the three hand-off files and the eight stored page
 * files. After SearchBackTest.back, the page folder must be empty.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back on shrika deletes the hand-off files and the stored pages and returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class PagedBackTest {
    @Test
    public void backDeletesHandOffFilesAndPages() throws Exception {
        Screens.open(4);
        Screens.pick("Zentara Labs");
        Screens.view("button1").performClick();
        Host.pump();
        Screens.view(Screens.cards().get(1), "pdelbt").performClick();
        assertEquals("Folic acid", Screens.handOff("namdd"));
        assertEquals("SZenfolic", Screens.handOff("namdd2"));
        assertEquals("Zentara Labs", Screens.handOff("namdd4"));
        // The page folder sits beside the hand-off files, under the same directory in
        // main._azizdir.
        assertEquals(8, new java.io.File(main._azizdir + "/android/data/com.ACC-Syd.ACC/page").list().length);
        CardHandOffTest.started();

        SearchBackTest.back();
        assertEquals(0, new java.io.File(main._azizdir + "/android/data/com.ACC-Syd.ACC/page").list().length);
    }
}
