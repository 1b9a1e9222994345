/*
 * Starts the app with the trial message answered and prints the message, the front screen's class
 * and buttons 1 to 8. Each button is printed with its text, its enabled state and whether it is
 * hidden. Nothing is asserted.
 */
package com.BraviNia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start here: launches main under Robolectric and prints what main2's menu shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        System.out.println("Message answered: " + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        System.out.println("Screen: " + Host.current.getClass().getSimpleName());
        for (int i = 1; i <= 8; i++) {
            Button b = Host.current.findViewById(Host.current.getResources().getIdentifier("button" + i, "id", "com.BraviNia"));
            // Visible buttons get no suffix, while invisible and gone buttons both print as
            // hidden.
            System.out.println("button" + i + ": " + b.getText() + (b.isEnabled() ? ", enabled" : ", disabled")
                    + (b.getVisibility() == View.VISIBLE ? "" : ", hidden"));
        }
    }
}
