/*
 * Robolectric test of the drug-store list read from mssdd1.gdl (menu button 5). It checks the four
 * cards shown, then taps the store whose number is too short. The test expects the missing-number
 * message and an empty clipboard.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Menu button 5: the drug stores of mssdd1.gdl; a store whose number is too short has none to copy. */
@RunWith(RobolectricTestRunner.class)
public class DalellsTest {
    @Test
    public void listsDrugStoresAndCopiesNoShortNumber() {
        Screens.open(5);
        assertTrue(Host.current instanceof dalells);
        ArrayList<View> cards = Screens.cards();
        assertEquals(4, cards.size());
        assertEquals("Al Noor Drug Store | 0790001111 |  | ", Screens.texts(cards.get(0)));
        assertEquals("Riverside Drug Store | 0779876543 |  | ", Screens.texts(cards.get(3)));

        Host.answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        // The third store's number is too short to count as one.
        cards.get(2).performClick();
        Host.pump();
        assertEquals("الرقم غير موجود", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The clipboard never had a clip in this test, so nothing was copied.
        assertFalse(((ClipboardManager) Host.current.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }
}
