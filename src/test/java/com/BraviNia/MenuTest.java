/*
 * Starts the app with the positive answer preset for the trial message. It then checks that main2
 * is in front, that the last dialog shows the trial text, that menu buttons 1 to 6 are enabled and
 * button8 is visible, and that Calmadol's entry in main2's search lists holds its own form and
 * price.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First day of the trial: main starts main2, whose trial message is answered and whose menu works. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void firstDayOpensTheMenu() {
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        assertTrue(Host.current instanceof main2);
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("نسخة تجريبية"));
        for (int i = 1; i <= 6; i++)
            assertTrue("button" + i, view("button" + i).isEnabled());
        assertEquals(View.VISIBLE, view("button8").getVisibility());
        // Zentol's second row is dropped from every search list, so each trade keeps its own form and price.
        int calmadol = main2._tradesw.IndexOf("Calmadol");
        // The index found in _tradesw is used to read _shklsysw and _krwshsw, so all three lists
        // must stay aligned row for row.
        assertEquals("Tablets", main2._shklsysw.Get(calmadol));
        assertEquals("1.20", main2._krwshsw.Get(calmadol));
    }

    /**
     * Looks the view up on Host.current by resource name, so it always reads whichever screen is
     * in front when it is called.
     */
    static View view(String name) {
        return Host.current.findViewById(Host.current.getResources().getIdentifier(name, "id", "com.BraviNia"));
    }
}
