/*
 * Plays Android's part for the tests. launch builds an activity through Robolectric and makes it
 * current, then pump runs the main looper and starts each queued service and activity until no
 * work is left. Services are kept in a map, so a second start of the same class only delivers the
 * new intent. answer runs a background watcher that taps buttons on the message boxes as they
 * appear. push hands a message to the app's receiver the way the platform would.
 */
package com.BraviNia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper that plays Android's part under Robolectric, as a phone would: it creates each started
 * service and launches each started activity, runs the main thread's work as time goes on, and answers
 * message boxes as a user would.
 */
public class Host {
    /**
     * The activity built last; tests find their views through it.
     */
    public static Activity current;
    /** The services created so far: a started service that runs already only gets the new start, as on a phone. */
    private static final HashMap<Class<?>, ServiceController<?>> services = new HashMap<Class<?>, ServiceController<?>>();

    public static Activity start() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
    }

    public static Activity launch(Intent intent) {
        try {
            // setup drives the activity through create, start and resume before pumping.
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
        // At most 500 rounds. Each round runs due work, then starts one service or one activity,
        // or moves the clock to the next delayed task.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Services are handled before activities, so a starter's work runs before the screen
            // it lets go on.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                try {
                    Class<?> cls = Class.forName(service.getComponent().getClassName());
                    ServiceController<?> running = services.get(cls);
                    if (running == null) {
                        running = Robolectric.buildService(cls.asSubclass(android.app.Service.class), service).create();
                        services.put(cls, running);
                    }
                    // Flags 0 and start id 1 on every start.
                    running.withIntent(service).startCommand(0, 1);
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
            // A zero time means nothing is scheduled, so the looper is done and pump returns.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().equals(Duration.ZERO))
                return;
            // Moves the clock to the next delayed task and runs it, so timers fire without real
            // waiting.
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }
    }

    /**
     * Answers the next message boxes, one after another, with the given buttons (DialogInterface.BUTTON_*),
     * as the user taps them: a watcher waits for each box (up to 2 minutes: a loaded machine may take long),
     * then posts the tap to the main thread.
     */
    public static void answer(final int... which) {
        // Taken on the caller's thread, so a box already showing is not answered.
        final Dialog first = ShadowDialog.getLatestDialog();
        Thread watcher = new Thread(new Runnable() {
            public void run() {
                Dialog before = first;
                // 24000 checks with 5 ms between them make the 2-minute limit: 24000 × 5 ms = 120
                // s.
                for (int n = 0, i = 0; n < which.length && i < 24000; i++) {
                    final Dialog d = ShadowDialog.getLatestDialog();
                    // ProgressDialog is a subclass of AlertDialog and is skipped; the check
                    // against the last answered box keeps one box from being tapped twice.
                    if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d != before && d.isShowing()) {
                        final int w = which[n++];
                        before = d;
                        // The tap is posted to the main looper because views must be touched
                        // there; it runs at the next pump or idle.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                ((AlertDialog) d).getButton(w).performClick();
                            }
                        });
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        // A daemon thread does not keep the JVM alive after the tests end.
        watcher.setDaemon(true);
        watcher.start();
    }

    private static int messageId;

    /** A push message arriving as a phone's Firebase hands it to the app's receiver; then Android's part runs. */
    public static void push(String title, String body) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Each push gets a new, increasing message id.
        intent.putExtra("google.message_id", "0:" + (++messageId));
        intent.putExtra("google.sent_time", System.currentTimeMillis());
        intent.putExtra("from", "/topics/digital_all");
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        // The receiver is called directly, then pump runs the services and screens it starts.
        new firebasemessaging.firebasemessaging_BR().onReceive(RuntimeEnvironment.getApplication(), intent);
        pump();
    }
}
