/*
 * Robolectric test of sending a suggestion. A local HTTP server records each request and the app's
 * endpoint is pointed at it. The test opens aqtrah from the menu, types a text and taps send, then
 * checks the method, path, headers, JSON body and the toast. The helpers are static so
 * AqtrahTwiceTest can reuse them.
 */
package com.BraviNia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A suggestion typed on aqtrah (menu button 7) is posted to the FCM endpoint, here a local server. */
@RunWith(RobolectricTestRunner.class)
public class AqtrahSendTest {
    /** Each request the local server got: method and path, Content-Type, Authorization, body. */
    static final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<String[]>();

    /** Starts the local server and points the app's requests at it (http.endpoint.override). */
    static void serve() throws Exception {
        // Port 0 lets the system choose a free port; the backlog 0 takes the system default.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            received.add(new String[] {ex.getRequestMethod() + " " + ex.getRequestURI(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"), body});
            // Status 200 with length -1 sends an empty body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        s.start();
        // The chosen port is read back from the bound address.
        System.setProperty("http.endpoint.override", "http://127.0.0.1:" + s.getAddress().getPort());
    }

    static View view(String id) {
        return Host.current.findViewById(Host.current.getResources().getIdentifier(id, "id", "com.BraviNia"));
    }

    static void click(String id) {
        view(id).performClick();
        // Pumps after the tap, so started screens and posted work run before the test goes on.
        Host.pump();
    }

    /** From the start, through main2's menu button 7, to aqtrah. */
    static void openAqtrah() {
        // The answer is queued before launch, so the watcher catches the box shown at start.
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        click("button7");
        assertTrue(Host.current instanceof aqtrah);
    }

    /** Types a suggestion, taps send, and gives what the server got. */
    static String[] send(String text) throws InterruptedException {
        ((EditText) view("edittext1")).setText(text);
        click("button1");
        // Waits up to 10 seconds; on a timeout it gives null and the caller's first index check
        // fails.
        return received.poll(10, SECONDS);
    }

    @Test
    public void suggestionIsPostedToTopicAqtrah() throws Exception {
        serve();
        openAqtrah();
        String[] r = send("Please add Zentol drops");
        assertEquals("POST /fcm/send", r[0]);
        assertEquals("application/json;charset=UTF-8", r[1]);
        assertEquals("key=YOUR_FCM_SERVER_KEY", r[2]);
        // The body addresses the aqtrah topic and carries a fixed title with the typed text as its
        // body.
        assertEquals("{\"to\":\"/topics/aqtrah\",\"data\":{\"title\":\"اقتراح\",\"body\":\"Please add Zentol drops\"}}", r[3]);
        assertEquals("تم إرسال الاقتراح", ShadowToast.getTextOfLatestToast());
    }
}
