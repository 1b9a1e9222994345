/*
 * Robolectric test of the activation screen. It writes a trial start date two days back, launches
 * the app through Host, and expects examcar4 to be the current screen. It then types "12" on the
 * numpad and submits it. The refusal box must appear, the typed text must stay, and no activation
 * file may be written.
 */
package com.BraviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import java.time.LocalDate;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** With the trial over, main2 marks it and opens examcar4, which shows the device code and refuses a wrong code, writing nothing. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Test
    public void wrongCodeIsRefused() throws Exception {
        // The date is written as the year, the month padded to two digits, then the day of the
        // month.
        LocalDate d = LocalDate.now().minusDays(2); // the trial began two days ago, written as main2 writes _dateall
        // The application's files directory under Robolectric, so the value lands where the app
        // reads it.
        File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().toString(), "/SysDT1",
                "" + d.getYear() + (d.getMonthValue() < 10 ? "0" : "") + d.getMonthValue() + d.getDayOfMonth());
        Host.start();
        examcar4 a = (examcar4) Host.current;
        // The mark that main2 writes under main._azizdir once the trial is over.
        assertTrue(File.Exists(main._azizdir, "/android/data/com.facebook.katana/facebook.msg"));
        assertFalse(main2._azizcalcimei.isEmpty());
        assertEquals(main2._azizcalcimei, ((TextView) view(a, "label1")).getText().toString());
        // The numpad's edit text gets focus so that keys btn1 and btn2 type into it, giving the
        // "12" checked below.
        a._numpad1._fledittext1.getEditText().requestFocus();
        view(a, "btn1").performClick();
        view(a, "btn2").performClick();
        // The answer is queued before the taps, so the watcher is already running when the box
        // raised by the submit appears.
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        view(a, "button1").performClick();
        assertEquals("\u0631\u0645\u0632 \u0627\u0644\u062a\u0641\u0639\u064a\u0644 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("12", a._numpad1._gettext());
        assertFalse(File.Exists(main._azizdir, "/android/data/com.ACC-Syd.ACC/ACCSyd1"));
        Host.pump();
        // Once pending work has run, examcar4 is still current and not finishing: a refused code
        // keeps the user on the screen.
        assertTrue(Host.current == a && !a.isFinishing());
    }

    static android.view.View view(android.app.Activity a, String id) {
        // Resolves the view id by its resource name in the app package at run time.
        return a.findViewById(a.getResources().getIdentifier(id, "id", "com.BraviNia"));
    }
}
