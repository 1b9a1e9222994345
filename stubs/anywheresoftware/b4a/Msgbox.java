/* Stand-in for B4A's runtime (anywheresoftware.b4a.Msgbox): modal message boxes. The caller waits in a
 * nested loop over the main thread's message queue until the box is answered or dismissed. */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;
    private static boolean answered;
    private static int result;

    public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(false);
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result = which;
                answered = true;
            }
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog previous = visible;
        boolean previousAnswered = answered;
        answered = false;
        result = DialogInterface.BUTTON_NEGATIVE;
        visible = b.create();
        visible.show();
        waitForAnswer();
        int r = result;
        if (visible.isShowing())
            visible.dismiss();
        visible = previous;
        answered = previousAnswered;
        return r;
    }

    private static void waitForAnswer() {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!answered) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    return;
                if (msg.getTarget() == null)
                    continue;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void dismiss(boolean closeAll) {
        if (visible != null) {
            isDismissing = true;
            answered = true;
            visible.dismiss();
        }
    }
}
