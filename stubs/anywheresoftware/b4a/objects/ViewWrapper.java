/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.ViewWrapper): the base of the view
 * wrappers. Raises the view's events (<name>_click, <name>_longclick) through the module's BA. */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Wires the view's events to the subs named after eventName that exist in ba. */
    public void innerInitialize(final BA ba, final String eventName) {
        final View v = getObject();
        final String name = eventName.toLowerCase(BA.cul);
        if (ba.subExists(name + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, name + "_click");
                }
            });
        }
        if (ba.subExists(name + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, name + "_longclick");
                    return true;
                }
            });
        }
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public Object getParent() {
        return getObject().getParent();
    }

    private BALayout.LayoutParams place() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams && getObject().getParent() instanceof BALayout) // placed in a layout file: known before it is laid out
            return new BALayout.LayoutParams(((ViewGroup.MarginLayoutParams) lp).leftMargin, ((ViewGroup.MarginLayoutParams) lp).topMargin, lp.width, lp.height);
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        return place() != null ? place().left : getObject().getLeft();
    }

    public int getTop() {
        return place() != null ? place().top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration is ignored and the view jumps to its new place at once; B4A's
        // SetLayoutAnimated moves and resizes the view over that many milliseconds.
        SetLayout(left, top, width, height);
    }
}
