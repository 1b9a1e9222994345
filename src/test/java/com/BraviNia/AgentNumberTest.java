/*
 * Robolectric test of the agent-number action on the first search screen. After Paracetamol is
 * picked, its second card's action must show the number in a box, copy it and raise a toast. After
 * Diclofenac is picked, its first card's number is under 8 characters, so the test expects the
 * missing-number message and a clipboard left unchanged.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A card's agent-number action: yes shows and copies the number; a number under 8 characters is reported missing. */
@RunWith(RobolectricTestRunner.class)
public class AgentNumberTest {
    @Test
    public void yesShowsAndCopiesTheNumber() {
        Screens.open(1);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        Screens.pick("Paracetamol");
        // Two yes taps are queued for the boxes raised by the pick and the action that follows.
        Host.answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        Screens.view(Screens.cards().get(1), "lblaction1").performClick();
        assertEquals("0791234567", message());
        assertEquals("0791234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ الرقم ", ShadowToast.getTextOfLatestToast());

        Screens.pick("Diclofenac");
        Host.answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        Screens.view(Screens.cards().get(0), "lblaction1").performClick();
        assertEquals("الرقم غير موجود", message());
        // A short number copies nothing, so the clipboard still holds the number from the first
        // card.
        assertEquals("0791234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    static String message() {
        // Reads the latest dialog, cast to AlertDialog, so it fails if a plain Dialog was the last
        // one shown.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }
}
