/* Stand-in for B4A's FirebaseNotifications library (anywheresoftware.b4a.objects.FirebaseNotificationsService).
 * Google's Firebase messaging is a service these machines lack; here a message is what a phone's Firebase
 * hands the app: an intent whose extras are the message's data, plus google.message_id and google.sent_time.
 * The app's topics are kept in its shared preferences. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /**
         * HandleIntent returns nothing in this stub, unlike the FirebaseNotifications library,
         * whose HandleIntent returns True when the intent held a Firebase message and False
         * otherwise, so callers cannot branch on the result here.
         */
        public void HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey("google.message_id"))
                return;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(extras);
            ba.raiseEvent(null, eventName + "_messagearrived", message);
        }

        private static SharedPreferences topics() {
            return BA.applicationContext.getSharedPreferences("firebase_topics", Context.MODE_PRIVATE);
        }

        public static Set<String> getTopics() {
            return topics().getStringSet("topics", new HashSet<String>());
        }

        public void SubscribeToTopic(String topic) {
            Set<String> set = new HashSet<String>(getTopics());
            set.add(topic);
            topics().edit().putStringSet("topics", set).apply();
        }

        public void UnsubscribeFromTopic(String topic) {
            Set<String> set = new HashSet<String>(getTopics());
            set.remove(topic);
            topics().edit().putStringSet("topics", set).apply();
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public Map GetData() {
            LinkedHashMap<Object, Object> data = new LinkedHashMap<Object, Object>();
            for (String key : getObject().keySet())
                if (!key.startsWith("google.") && !key.equals("from"))
                    data.put(key, String.valueOf(getObject().get(key)));
            Map m = new Map();
            m.setObject(data);
            return m;
        }

        public long getSentTime() {
            return Long.parseLong(String.valueOf(getObject().get("google.sent_time")));
        }

        public String getMessageId() {
            return getObject().getString("google.message_id");
        }
    }
}
