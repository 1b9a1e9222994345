/*
 * Searches by agent (menu button 3), picks Orbit Medical Agency and moves to the second page
 * before tapping card actions. The agent-number label must show a dialog naming that agent and
 * give its number. The forms-and-prices label must hand off that card's trade name and agent, then
 * start shkels. The first card's alternatives must hand off its generic and trade names and start
 * padeel.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The card actions on wakel's second page read the row of the tapped card. */
@RunWith(RobolectricTestRunner.class)
public class PagedCardActionsTest {
    @Test
    public void actionsOnTheSecondPageReadTheTappedRow() throws Exception {
        Screens.open(3);
        Screens.pick("Orbit Medical Agency");
        Screens.view("button1").performClick();
        Host.pump();

        // Two positive answers are preset before the tap, and the dialog that names the agent is
        // read as the second from last shown.
        Host.answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        Screens.view(Screens.cards().get(1), "lblaction1").performClick();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shadowOf((AlertDialog) shown.get(shown.size() - 2)).getMessage().toString().contains("Orbit Medical Agency"));
        assertEquals("0791234567", AgentNumberTest.message());

        Screens.view(Screens.cards().get(1), "lblaction2").performClick();
        assertEquals("WZenfolic", Screens.handOff("namdd2"));
        assertEquals("Orbit Medical Agency", Screens.handOff("namdd4"));
        assertEquals(shkels.class.getName(), CardHandOffTest.started());

        Screens.view(Screens.cards().get(0), "pdelbt").performClick();
        assertEquals("Xylometazoline", Screens.handOff("namdd"));
        assertEquals("WZendrops", Screens.handOff("namdd2"));
        assertEquals(padeel.class.getName(), CardHandOffTest.started());
    }
}
