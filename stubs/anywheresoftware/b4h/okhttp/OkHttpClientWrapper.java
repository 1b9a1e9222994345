/* Stand-in for B4A's OkHttp library (anywheresoftware.b4h.okhttp.OkHttpClientWrapper): the HTTP request that
 * an httpjob builds, with its headers. */
package anywheresoftware.b4h.okhttp;

import java.util.LinkedHashMap;

public class OkHttpClientWrapper {
    public static class OkHttpRequest {
        public String url;
        public String method;
        public byte[] body;
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

        public void SetContentType(String contentType) {
            headers.put("Content-Type", contentType);
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }
}
