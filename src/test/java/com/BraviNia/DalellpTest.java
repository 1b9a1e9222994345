/*
 * Robolectric test of the pharmacy list read from mssdd2.gdl (menu button 6). It checks the rows
 * shown, then taps a row and expects its number to be shown in a box titled with the pharmacy's
 * name, copied and confirmed by a toast.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** Menu button 6: the pharmacies of mssdd2.gdl; tapping one asks, then shows and copies its number. */
@RunWith(RobolectricTestRunner.class)
public class DalellpTest {
    @Test
    public void listsPharmaciesAndCopiesANumber() {
        Screens.open(6);
        assertTrue(Host.current instanceof dalellp);
        ArrayList<View> cards = Screens.cards();
        // One card per pharmacy in the test workbook: five.
        assertEquals(5, cards.size());
        assertEquals("Al Shifa Pharmacy | 0795550001 |  | ", Screens.texts(cards.get(0)));
        // An 11-digit number is shown just as it is stored.
        assertEquals("Old Town Pharmacy | 07955500055 |  | ", Screens.texts(cards.get(4)));

        // Both yes taps are queued before the row is tapped.
        Host.answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        cards.get(1).performClick();
        Host.pump();
        // The last box shown is titled with the pharmacy's name and carries its number.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("City Pharmacy", shadowOf(shown).getTitle().toString());
        assertEquals("0785550002", shadowOf(shown).getMessage().toString());
        ClipboardManager cm = (ClipboardManager) Host.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0785550002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ الرقم ", ShadowToast.getTextOfLatestToast());
    }
}
