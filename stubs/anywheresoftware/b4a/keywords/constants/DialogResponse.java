/* Stand-in for B4A's DialogResponse constants (anywheresoftware.b4a.keywords.constants.DialogResponse):
 * Android's DialogInterface button ids. Written from this project's callers. */
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
