package com.BraviNia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper that plays Android's part under Robolectric, as a phone would: it creates each started
 * service and launches each started activity, runs the main thread's work as time goes on, and answers
 * message boxes as a user would.
 */
public class Host {
    public static Activity current;

    public static Activity start() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
    }

    public static Activity launch(Intent intent) {
        try {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        pump();
        return current;
    }

    /** Runs the main thread's work as time goes on, starting the services and activities it asks for, until none is left. */
    public static void pump() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                try {
                    Class<?> cls = Class.forName(service.getComponent().getClassName());
                    Robolectric.buildService(cls.asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                continue;
            }
            Intent activity = shadowOf(app).getNextStartedActivity();
            if (activity != null) {
                try {
                    current = Robolectric.buildActivity(Class.forName(activity.getComponent().getClassName()).asSubclass(Activity.class), activity).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                continue;
            }
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().equals(Duration.ZERO))
                return;
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }
    }

    /**
     * Answers the next message box that shows with the given button (DialogInterface.BUTTON_*), as the
     * user taps it: a watcher waits for the box, then posts the tap to the main thread.
     */
    public static void answer(final int which) {
        final Dialog before = ShadowDialog.getLatestDialog();
        Thread watcher = new Thread(new Runnable() {
            public void run() {
                for (int i = 0; i < 24000; i++) { // up to 2 minutes: a loaded machine may take long to reach the box
                    final Dialog d = ShadowDialog.getLatestDialog();
                    if (d instanceof AlertDialog && d != before && d.isShowing()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                ((AlertDialog) d).getButton(which).performClick();
                            }
                        });
                        return;
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        watcher.setDaemon(true);
        watcher.start();
    }

    private static int messageId;

    /** A push message arriving as a phone's Firebase hands it to the app's receiver; then Android's part runs. */
    public static void push(String title, String body) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.putExtra("google.message_id", "0:" + (++messageId));
        intent.putExtra("google.sent_time", System.currentTimeMillis());
        intent.putExtra("from", "/topics/digital_all");
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        new firebasemessaging.firebasemessaging_BR().onReceive(RuntimeEnvironment.getApplication(), intent);
        pump();
    }
}
