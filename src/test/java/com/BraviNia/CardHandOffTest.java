/*
 * Robolectric test of the hand-off files written by a tjari card's buttons and of the screen each
 * button starts. It checks them without pumping, so the start requests stay queued.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** tjari's card: the forms-and-prices action hands off to shkels, the alternatives button to padeel. */
@RunWith(RobolectricTestRunner.class)
public class CardHandOffTest {
    @Test
    public void cardActionsWriteTheHandOffFilesAndStartTheScreen() throws Exception {
        Screens.open(2);
        Screens.pick("Zentol");
        Screens.view(Screens.cards().get(0), "lblaction2").performClick();
        // namdd2 holds the trade name with a leading "T".
        assertEquals("TZentol", Screens.handOff("namdd2"));
        assertEquals(shkels.class.getName(), started());

        Screens.view(Screens.cards().get(0), "pdelbt").performClick();
        // The alternatives button writes the generic name to namdd and the trade name to namdd4,
        // and namdd2 keeps its value.
        assertEquals("Paracetamol", Screens.handOff("namdd"));
        assertEquals("TZentol", Screens.handOff("namdd2"));
        assertEquals("Zentol", Screens.handOff("namdd4"));
        assertEquals(padeel.class.getName(), started());
    }

    static String started() {
        // getNextStartedActivity removes the intent it returns, so successive calls give
        // successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
