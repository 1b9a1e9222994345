/* Stand-in for B4A's XUI library (anywheresoftware.b4a.objects.B4XViewWrapper): a view of any kind, and
 * XUI, which makes panels. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
    }

    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper panel = new B4XViewWrapper();
            panel.setObject(new BALayout(ba.context));
            panel.innerInitialize(ba, eventName);
            return panel;
        }
    }
}
