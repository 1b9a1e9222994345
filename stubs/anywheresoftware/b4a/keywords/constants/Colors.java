/* Stand-in for B4A's Colors constants (anywheresoftware.b4a.keywords.constants.Colors), written
 * from this project's callers. */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int LightGray = 0xFFCCCCCC;

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
