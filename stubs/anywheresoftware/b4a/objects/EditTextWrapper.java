/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.EditTextWrapper): a text box. */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
