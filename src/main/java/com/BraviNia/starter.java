/*
 * Starts the app's process-wide runtime the first time the service is created, shares it through
 * the static processBA, and turns each Android lifecycle call into a named event plus a hook. The
 * service_create event reaches _service_create, which copies three files from the assets into
 * internal storage when they are absent, initializes the static _storage and queues topic
 * subscription in the firebasemessaging module. The service_start event is raised only when a
 * handler for it is registered, and it comes before everything waiting on the starter is released.
 * _storage is created in _process_globals and must exist before _service_create initializes it.
 */
package com.BraviNia;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Service that runs before any activity or other service goes on: it copies the workbooks from the
 * assets into File.DirInternal where they are missing, sets up the storage that push messages download
 * from and subscribes the app to its topics.
 */
public class starter extends Service {
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

    @Override
    public void onCreate() {
        super.onCreate();
		mostCurrent = this;
        // processBA is static, so it is built only once per process; a re-created service reuses
        // it and skips the global setup, which keeps initializeProcessGlobals from running twice.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.BraviNia", "com.BraviNia.starter");
		    try {
                    // The main class is found by package name at run time and its static
                    // initializeProcessGlobals is called with no arguments; any failure is wrapped
                    // and rethrown, so the service cannot be created.
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods, which onStartCommand later checks
            // for a service_start handler.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Points the shared BA at this instance; onDestroy clears it again.
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The older start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped and passed on only when a service_start handler exists;
    		// otherwise the event is skipped.
    		anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    		processBA.raiseEvent(null, "service_start", iw);
    	}
        // Everything that waited for the starter goes on now.
        ServiceHelper.StarterHelper.runWaitForLayouts();
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the process is killed, the system does not restart the service unless
		// a new start arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
            BA.LogInfo("** Service (starter) Destroy **");
		    // The destroy event is raised before service and mostCurrent are cleared, so its
		    // handler still sees the live service.
		    processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
public Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseStorageWrapper _storage = null;
public com.BraviNia.main _main = null;
public com.BraviNia.main2 _main2 = null;
public com.BraviNia.first1 _first1 = null;
public com.BraviNia.tjari _tjari = null;
public com.BraviNia.shrika _shrika = null;
public com.BraviNia.wakel _wakel = null;
public com.BraviNia.padeel _padeel = null;
public com.BraviNia.shkels _shkels = null;
public com.BraviNia.aqtrah _aqtrah = null;
public com.BraviNia.dalells _dalells = null;
public com.BraviNia.examcar4 _examcar4 = null;
public com.BraviNia.dalellp _dalellp = null;
public com.BraviNia.firebasemessaging _firebasemessaging = null;
public com.BraviNia.httputils2service _httputils2service = null;

public static Class<?> getObject() {
return starter.class;
}
public static String  _process_globals() throws Exception{
_storage = new anywheresoftware.b4a.objects.FirebaseStorageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The workbooks that the screens and push messages read; a copy already there (perhaps updated) stays
if (File.Exists(File.getDirInternal(),"res.gdl")==Common.False) {
// Each file is checked and copied on its own, so one missing file is restored even when the others
// exist.
File.Copy(File.getDirAssets(),"res.gdl",File.getDirInternal(),"res.gdl");};
if (File.Exists(File.getDirInternal(),"mssdd1.gdl")==Common.False) {
File.Copy(File.getDirAssets(),"mssdd1.gdl",File.getDirInternal(),"mssdd1.gdl");};
if (File.Exists(File.getDirInternal(),"mssdd2.gdl")==Common.False) {
File.Copy(File.getDirAssets(),"mssdd2.gdl",File.getDirInternal(),"mssdd2.gdl");};
// The bucket that push messages' database updates download from
_storage.Initialize("storage","gs://digital-pharmacy-index.appspot.com");
// CallSubDelayed queues the call instead of making it now, so SubscribeToTopics runs after
// service_create has returned.
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
