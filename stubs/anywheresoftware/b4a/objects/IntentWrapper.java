/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.IntentWrapper): an Android intent. */
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
