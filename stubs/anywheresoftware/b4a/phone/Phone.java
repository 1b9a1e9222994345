/* Stand-in for B4A's Phone library (anywheresoftware.b4a.phone.Phone): only PhoneId's device id,
 * read from the TelephonyManager. Written from this project's callers. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;

public class Phone {
    public static class PhoneId {
        /* "" when there is no id or it may not be read. */
        @SuppressWarnings("deprecation")
        public static String GetDeviceId() {
            try {
                TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                String id = tm.getDeviceId();
                return id == null ? "" : id;
            } catch (Exception e) {
                return "";
            }
        }
    }
}
