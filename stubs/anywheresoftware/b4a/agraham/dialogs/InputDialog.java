/* Stand-in for the Dialogs library (anywheresoftware.b4a.agraham.dialogs.InputDialog): only
 * DateDialog's date fields, which this project uses as a date holder. Written from its callers. */
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
    public static class DateDialog {
        private int year, month, dayOfMonth;

        public void setYear(int year) { this.year = year; }
        public int getYear() { return year; }
        public void setMonth(int month) { this.month = month; }
        public int getMonth() { return month; }
        public void setDayOfMonth(int dayOfMonth) { this.dayOfMonth = dayOfMonth; }
        public int getDayOfMonth() { return dayOfMonth; }
    }
}
