/* Stand-in for B4A's Canvas (anywheresoftware.b4a.objects.drawable.CanvasWrapper): only the nested
 * BitmapWrapper that loads a bitmap from a file or the assets. Written from this project's callers. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String name) throws IOException {
            try (InputStream in = File.OpenInput(dir, name)) {
                // Undecodable data gives a null bitmap here; B4A raises an error.
                setObject(BitmapFactory.decodeStream(in));
            }
        }
    }
}
