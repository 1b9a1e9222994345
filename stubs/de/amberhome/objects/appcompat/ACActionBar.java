/* Stand-in for the AppCompat library for B4A (de.amberhome.objects.appcompat.ACActionBar): the activity's
 * AppCompat action bar. */
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

/**
 * Initialize must run first; otherwise bar is null and the setters throw.
 */
public class ACActionBar {
    private ActionBar bar;

    public void Initialize(BA ba) {
        bar = ((AppCompatActivity) ba.activity).getSupportActionBar();
    }

    public void setShowUpIndicator(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    public void setUpIndicatorDrawable(Drawable drawable) {
        bar.setHomeAsUpIndicator(drawable);
    }
}
