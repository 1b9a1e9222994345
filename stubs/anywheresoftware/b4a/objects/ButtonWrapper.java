/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.ButtonWrapper): a button. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class ButtonWrapper extends TextViewWrapper<TextView> {
}
