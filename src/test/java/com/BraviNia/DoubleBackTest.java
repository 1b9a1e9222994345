/*
 * Robolectric test of leaving the app from the menu. The first back press must show a toast and
 * keep the screen open; the second must finish it.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Back on the menu: the first press asks for another, the second closes the app. */
@RunWith(RobolectricTestRunner.class)
public class DoubleBackTest {
    @Test
    public void secondBackCloses() {
        // Queued before start, so the box shown at launch is answered.
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        back();
        assertEquals("اضغط مرة اخرى للخروج", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.current.isFinishing());
        back();
        assertTrue(Host.current.isFinishing());
    }

    private static void back() {
        // onKeyDown is called directly with a back key-down event, then pending work is run.
        Host.current.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.pump();
    }
}
