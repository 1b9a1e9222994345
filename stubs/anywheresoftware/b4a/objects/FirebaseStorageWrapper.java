/* Stand-in for B4A's FirebaseStorage library (anywheresoftware.b4a.objects.FirebaseStorageWrapper). Google's
 * Firebase storage is a service these machines lack: the bucket is a folder of this machine, named by the
 * system property firebase.storage.dir (one sub-folder a bucket name). DownloadFile copies a file from it and
 * raises <event>_downloadcompleted(ServerPath, Success) through the given BA. */
package anywheresoftware.b4a.objects;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class FirebaseStorageWrapper {
    private String eventName;
    private String bucket;

    public void Initialize(String eventName, String bucket) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.bucket = bucket.replaceFirst("^gs://", "");
    }

    public void DownloadFile(final BA ba, final String serverPath, final String dir, final String fileName) {
        BA.handler.post(new Runnable() {
            public void run() {
                boolean success = false;
                try {
                    java.io.File source = new java.io.File(new java.io.File(System.getProperty("firebase.storage.dir", ""), bucket), serverPath);
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; )
                            out.write(buffer, 0, n);
                    }
                    success = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                ba.raiseEvent(null, eventName + "_downloadcompleted", serverPath, success);
            }
        });
    }
}
