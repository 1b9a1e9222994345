/* Stand-in for B4A's File (anywheresoftware.b4a.objects.streams.File): static file helpers; the
 * assets folder is the marker string "AssetsDir", read through the app's AssetManager.
 * Written from this project's callers. */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().toString();
    }

    /* Opens a file for reading; in the assets folder it is read from the APK's assets. */
    public static InputStream OpenInput(String dir, String name) throws IOException {
        // This stub returns a plain java.io.InputStream, unlike B4A's File.OpenInput, which
        // returns an InputStreamWrapper.
        if (ASSETS.equals(dir)) {
            return BA.applicationContext.getAssets().open(name.startsWith("/") ? name.substring(1) : name);
        }
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                OpenInput(dir, name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource)) {
            Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = OpenInput(dir, name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void MakeDir(String dir, String name) {
        new java.io.File(dir, name).mkdirs();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    /* One item a line. */
    public static List ReadList(String dir, String name) throws IOException {
        List list = new List();
        list.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, name), StandardCharsets.UTF_8))) {
            for (String line = r.readLine(); line != null; line = r.readLine()) list.Add(line);
        }
        return list;
    }

    public static void WriteList(String dir, String name, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++) sb.append(list.Get(i)).append('\n');
        WriteString(dir, name, sb.toString());
    }

    /* The names in a folder; empty when the folder cannot be listed. */
    public static List ListFiles(String dir) {
        List list = new List();
        list.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null) for (String n : names) list.Add(n);
        return list;
    }

    public static boolean IsDirectory(String dir, String name) {
        return new java.io.File(dir, name).isDirectory();
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }
}
