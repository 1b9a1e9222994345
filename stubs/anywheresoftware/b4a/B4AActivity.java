/* Stand-in for B4A's runtime (anywheresoftware.b4a.B4AActivity): what every activity module offers the runtime. */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
