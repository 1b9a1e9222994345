/* Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common): the built-in subs and constants
 * that the modules call. Written from this project's callers. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 and nothing in this class changes it. B4A's Density holds the device's
     * scale (dpi / 160), so sizes multiplied by it here stay in raw pixels on a dense screen.
     */
    public static float Density = 1f;
    public static File File = null;
    public static Colors Colors = null;
    public static Gravity Gravity = null;
    public static KeyCodes KeyCodes = null;
    public static DialogResponse DialogResponse = null;
    public static DateTime DateTime = null;
    private static ProgressDialog progressDialog;

    /** What GetDeviceLayoutValues gives: the screen's size. */
    public static class LayoutValues {
        public int Width, Height;
        public float Scale;

        public double getApproximateScreenSize() {
            return Math.sqrt((double) Width * Width + (double) Height * Height) / android.util.DisplayMetrics.DENSITY_DEFAULT / Scale;
        }
    }

    public static void LogImpl(String id, String msg, int color) {
        android.util.Log.i("B4A", msg);
    }

    /**
     * The format argument is ignored and the value goes only through String.valueOf. B4A's
     * formatter uses that argument to format numbers.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static Map createMap(Object[] keyValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keyValues.length; i += 2)
            m.Put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    sub.resume(ba, new Object[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, milliseconds));
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static int Asc(char c) {
        return c;
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    /** Ends the app: its current activity closes and the process is killed, as Android does. */
    public static void ExitApplication() {
        Activity current = BA.lastActivity.get();
        if (current != null)
            current.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(ba, message, title, "OK", "", "", null);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static Activity currentActivity(BA ba) {
        if (ba != null && ba.activity != null)
            return ba.activity;
        if (ba != null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            return ba.sharedProcessBA.activityBA.get().activity;
        return null;
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity current = currentActivity(ba);
        Context context = current != null ? current : BA.applicationContext;
        // Only a module class or an Intent works here. B4A also accepts the activity's name as a
        // string, which here fails the cast to Class.
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (current == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percentage / 100);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        CallSubDelayed2(ba, component, sub, new Object[0]);
    }

    /** A module's BA (its static processBA), or null while the module (e.g. a service) is not running. */
    private static BA moduleBA(Class<?> module) {
        try {
            return (BA) module.getField("processBA").get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = component instanceof Class ? moduleBA((Class<?>) component) : null;
        return target != null && target.subExists(sub);
    }

    /** A module component (its class) runs the sub through its own BA; a service not running yet is
     * started first and the call waits until it is created. */
    public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            boolean started;
            public void run() {
                try {
                    if (component instanceof BA.SubDelegator)
                        ((BA.SubDelegator) component).callSub(sub, null, args);
                    else if (component instanceof Class && moduleBA((Class<?>) component) == null) {
                        if (!started)
                            StartService(ba, component);
                        started = true;
                        BA.handler.postDelayed(this, 10);
                    } else if (component instanceof Class)
                        moduleBA((Class<?>) component).raiseEvent(null, sub, args);
                    else
                        ba.raiseEvent(null, sub, args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
