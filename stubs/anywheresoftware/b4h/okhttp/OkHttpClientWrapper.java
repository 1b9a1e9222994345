/* Stand-in for B4A's OkHttp library (anywheresoftware.b4h.okhttp.OkHttpClientWrapper): the HTTP request that
 * an httpjob builds, with its headers, and the client that sends it with java.net.HttpURLConnection off the
 * main thread, then raises <event>_responsesuccess(response, taskId) or
 * <event>_responseerror(response, reason, statusCode, taskId) on the main thread.
 * The Java system property "http.endpoint.override" (e.g. http://127.0.0.1:8080), when set, replaces the
 * scheme, host and port of every request's URL (path and query stay): it points requests at this machine. */
package anywheresoftware.b4h.okhttp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;

public class OkHttpClientWrapper {
    private String eventName;

    public static class OkHttpRequest {
        public String url;
        public String method;
        public byte[] body;
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

        public void InitializePost2(String url, byte[] data) {
            this.url = url;
            this.method = "POST";
            this.body = data;
            headers.clear();
        }

        public void SetContentType(String contentType) {
            headers.put("Content-Type", contentType);
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }

    /** The server's answer (its status code). */
    public static class OkHttpResponse {
        public int StatusCode;
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Execute(final BA ba, final OkHttpRequest req, final int taskId) {
        new Thread(new Runnable() {
            public void run() {
                final OkHttpResponse response = new OkHttpResponse();
                String reason;
                try {
                    String url = req.url;
                    String override = System.getProperty("http.endpoint.override");
                    if (override != null && !override.isEmpty())
                        url = override + new URL(url).getFile();
                    // No connect or read timeout is set, so HttpURLConnection can wait without
                    // limit; the OkHttp client behind B4A's class has default timeouts of ten
                    // seconds.
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod(req.method);
                    for (Map.Entry<String, String> h : req.headers.entrySet())
                        c.setRequestProperty(h.getKey(), h.getValue());
                    if (req.body != null) {
                        c.setDoOutput(true);
                        OutputStream out = c.getOutputStream();
                        out.write(req.body);
                        out.close();
                    }
                    response.StatusCode = c.getResponseCode();
                    InputStream in = response.StatusCode < 400 ? c.getInputStream() : c.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] b = new byte[4096];
                        for (int n; (n = in.read(b)) > 0; )
                            body.write(b, 0, n);
                        in.close();
                    }
                    reason = response.StatusCode / 100 == 2 ? null : c.getResponseMessage() + " " + body.toString("UTF-8");
                    c.disconnect();
                } catch (Exception e) {
                    reason = e.toString();
                }
                final String error = reason;
                BA.handler.post(new Runnable() {
                    public void run() {
                        if (error == null)
                            ba.raiseEvent(null, eventName + "_responsesuccess", response, taskId);
                        else
                            ba.raiseEvent(null, eventName + "_responseerror", response, error, response.StatusCode, taskId);
                    }
                });
            }
        }).start();
    }
}
