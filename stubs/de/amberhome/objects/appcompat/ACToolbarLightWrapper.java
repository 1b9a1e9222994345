/* Stand-in for the AppCompat library for B4A (de.amberhome.objects.appcompat.ACToolbarLightWrapper): a toolbar
 * with a light theme; its menu items raise <name>_menuitemclick(Item). */
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * After InitMenuListener, each menu click raises eventName_menuitemclick with the MenuItem and
 * always returns true.
 */
public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    private BA ba;
    private String eventName;

    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void InitMenuListener() {
        getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ba.raiseEvent(getObject(), eventName + "_menuitemclick", item);
                return true;
            }
        });
    }
}
