/* Stand-in for B4A's Gravity constants (anywheresoftware.b4a.keywords.constants.Gravity), written
 * from this project's callers. */
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = android.view.Gravity.LEFT;
}
