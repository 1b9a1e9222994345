/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.LabelWrapper): a label (TextView). */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
