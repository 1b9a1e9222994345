/* Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ServiceHelper): service glue. StarterHelper makes
 * every activity and service wait until the starter service has run, as B4A's Starter does: the first one
 * starts the starter and queues its own start, which the starter runs when done (runWaitForLayouts). */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            // The foreground flag and ba are ignored, so the service is always started with plain
            // startService; B4A can instead start a service from a receiver in its automatic
            // foreground mode.
            context.startService(intent);
        }

        private static boolean startStarter(Context context) {
            if (!starterDone) {
                try {
                    Class<?> starter = Class.forName(context.getPackageName() + ".starter");
                    context.getApplicationContext().startService(new Intent(context, starter));
                } catch (ClassNotFoundException e) {
                    starterDone = true;
                }
            }
            return starterDone;
        }

        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean dontWait) {
            if (startStarter(activity))
                return true;
            addWaitForLayout(waitForLayout);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean dontWait) {
            return startStarter(processBA.context);
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterDone)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called by the starter once it has run: everything that waited for it goes on. */
        public static void runWaitForLayouts() {
            starterDone = true;
            ArrayList<Runnable> toRun = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable r : toRun)
                BA.handler.post(r);
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }
    }
}
