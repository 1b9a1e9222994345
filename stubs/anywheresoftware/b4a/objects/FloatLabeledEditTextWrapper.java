/* Stand-in for B4A's FloatLabeledEditText library (anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper):
 * an edit text whose hint stays above it as a small label. Raises <name>_click and <name>_focuschanged(HasFocus).
 * In a layout: <view class="anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper$FloatLabeledEditText">. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class FloatLabeledEditTextWrapper extends ViewWrapper<FloatLabeledEditTextWrapper.FloatLabeledEditText> {
    /** The inner edit text; it carries InputType's constants for its callers. */
    public static class InputEditText extends EditText implements InputType {
        public InputEditText(Context context) {
            super(context);
        }
    }

    public static class FloatLabeledEditText extends LinearLayout {
        final TextView label;
        final InputEditText editText;

        public FloatLabeledEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(VERTICAL);
            label = new TextView(context);
            editText = new InputEditText(context);
            addView(label);
            addView(editText);
        }
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        final String name = eventName.toLowerCase(BA.cul);
        getEditText().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(getObject(), name + "_click");
            }
        });
        getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                ba.raiseEvent(getObject(), name + "_focuschanged", hasFocus);
            }
        });
    }

    public InputEditText getEditText() {
        return getObject().editText;
    }

    public String getText() {
        return getEditText().getText().toString();
    }

    public void setText(String text) {
        getEditText().setText(text);
    }

    public void setHint(String hint) {
        // The label shows the hint at all times in this stub. The library's floating label appears
        // above the field only once the field holds text.
        getObject().label.setText(hint);
        getEditText().setHint(hint);
    }
}
