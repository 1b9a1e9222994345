/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper): an edit text
 * that offers the matching items; picking one raises <name>_itemclick(Value). */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AutoCompleteEditTextWrapper extends TextViewWrapper<AutoCompleteTextView> {
    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        final String name = eventName.toLowerCase(BA.cul);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), name + "_itemclick", String.valueOf(parent.getItemAtPosition(position)));
            }
        });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void SetItems2(BA ba, List items, final Typeface typeface, final int gravity, final float textSize, final int textColor) {
        ArrayList<String> texts = new ArrayList<String>();
        for (int i = 0; i < items.getSize(); i++)
            texts.add(String.valueOf(items.Get(i)));
        getObject().setAdapter(new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_dropdown_item_1line, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTypeface(typeface);
                tv.setGravity(gravity);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                tv.setTextColor(textColor);
                return tv;
            }
        });
    }
}
