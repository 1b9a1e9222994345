/*
 * Runs as an Android service that owns one OkHttp client and a map from task number to httpjob.
 * _submitjob gives each job the next counter value, stores it under that number and starts the
 * request. The client's hc_responsesuccess or hc_responseerror callback carries the same number
 * back to _completejob. _completejob takes the job out of the map, records the outcome and queues
 * JobDone on the job's target. _process_globals must run before _service_create, because
 * _service_create initializes the client and map that _process_globals constructs.
 */
package com.BraviNia;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Service that sends the httpjobs submitted to it, each under a task id, and raises jobdone on each
 * job's target when its answer comes.
 */
public class httputils2service extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; it is null whenever the service is not running.
     */
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

    @Override
    public void onCreate() {
        super.onCreate();
		mostCurrent = this;
        // processBA is created once per process; a later re-creation of the service reuses it and
        // skips the global setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.BraviNia", "com.BraviNia.httputils2service");
		    try {
                    // Calls main.initializeProcessGlobals by reflection so every module's statics,
                    // including _hc and _taskidtojob, exist before service_create uses them.
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
		// When the starter check returns false, the start is queued until layout completes, and
		// service_create is raised there just before the start is handled.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, the system does not restart this service on
		// its own.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
    	anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    	processBA.raiseEvent(null, "service_start", iw);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
            BA.LogInfo("** Service (httputils2service) Destroy **");
		    processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static int _taskcounter = 0;
public static Class<?> getObject() {
return httputils2service.class;
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_taskcounter = 0;
return "";
}
public static String  _service_create() throws Exception{
_hc.Initialize("hc");
_taskidtojob.Initialize();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _submitjob(com.BraviNia.httpjob _job) throws Exception{
// Pre-incremented, so ids start at 1: the first job gets 1 and the second gets 2. The id is both
// the map key and the tag handed to Execute.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
// The response events identify the job only through this tag, so it must equal the key stored just
// above.
_hc.Execute(processBA,_job._getrequest(),_taskcounter);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.True,"");
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
com.BraviNia.httpjob _job = null;
_job = (com.BraviNia.httpjob)(_taskidtojob.Get((Object)(_taskid)));
// Removed before the event is queued, so the map holds only jobs still waiting for an answer.
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
// Raised only where the target has a JobDone sub (firebasemessaging has none).
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_job._target,"JobDone")) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",(Object)(_job));
 };
return "";
}
}
