/*
 * Opens examcar4 through main2's button8 and drives its numpad. The key panel starts hidden,
 * appears when the edit text gains focus or is tapped, and hides again on btnv. Digit keys append,
 * btndel removes the last character on click and everything on long click, and btnx clears the
 * text. A second numpad built in code shows that text set before its layout loads is kept and
 * appears after Host.pump.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numpad on examcar4 (opened from main2's button8 while the trial runs) and its keys. */
@RunWith(RobolectricTestRunner.class)
public class NumpadTest {
    @Test
    public void keys() throws Exception {
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        v(Host.current, "button8").performClick();
        Host.pump();
        examcar4 a = (examcar4) Host.current;
        numpad np = a._numpad1;
        assertEquals(View.GONE, v(a, "btndecimal").getVisibility()); // DecimalButton=false in examcar4's layout
        assertEquals(np._mbase.getTop() + np._mbase.getHeight(), np._slidingpanel.getTop()); // room below: placed below
        EditText e = np._fledittext1.getEditText();
        assertFalse(np._slidingpanel.getVisible());
        e.requestFocus();
        assertTrue(np._slidingpanel.getVisible());
        v(a, "btnv").performClick();
        assertFalse(np._slidingpanel.getVisible());
        e.performClick();
        assertTrue(np._slidingpanel.getVisible());
        v(a, "btn7").performClick();
        v(a, "btn1").performClick();
        v(a, "btn0").performClick();
        assertEquals("710", np._gettext());
        v(a, "btndel").performClick();
        assertEquals("71", np._gettext());
        v(a, "btndel").performLongClick();
        assertEquals("", np._gettext());
        v(a, "btndel").performClick(); // nothing left to remove
        v(a, "btn5").performClick();
        // The 5 typed just before is cleared by btnx, so the text is empty again.
        v(a, "btnx").performClick();
        assertEquals("", np._gettext());

        numpad late = new numpad(); // placed, its layout not loaded yet
        late._initialize(a.activityBA, a, "late");
        // The second numpad reuses _numpad1's base view and props, so both are placed the same
        // way.
        late._designercreateview(np._mbase, null, np._mprops);
        late._settext("9");
        // Before the pump, _fledittext1 wraps no view yet, so _settext must hold the 9 until the
        // layout is loaded.
        assertFalse(late._fledittext1.IsInitialized());
        Host.pump();
        assertEquals("9", late._gettext());
    }

    static View v(android.app.Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", "com.BraviNia"));
    }
}
