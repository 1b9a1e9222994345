/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.NotificationWrapper): a status-bar
 * notification whose tap opens the given activity. */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private Notification.Builder builder;
    private NotificationManager manager;

    public void Initialize() {
        Context c = BA.applicationContext;
        manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(c, "default");
        } else {
            builder = new Notification.Builder(c);
        }
    }

    public void setIcon(String drawableName) {
        Context c = BA.applicationContext;
        builder.setSmallIcon(c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName()));
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Intent intent = new Intent(BA.applicationContext, (Class<?>) activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentTitle(title).setContentText(body).setContentIntent(
                PendingIntent.getActivity(BA.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void Notify(int id) {
        manager.notify(id, builder.build());
    }
}
