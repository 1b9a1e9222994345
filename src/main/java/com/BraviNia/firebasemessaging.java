/*
 * Runs an Android service that receives Firebase Cloud Messaging data messages, shows each as a
 * notification, records its title and send time, and can post topic messages over HTTP. Start
 * requests, direct or forwarded by the nested receiver, reach onStartCommand, which goes through
 * the starter helper to handleStart; that raises service_start, whose resumable routine hands the
 * intent to the messaging wrapper, and that wrapper's events under the "fm" prefix reach
 * _fm_messagearrived. The static processBA and static globals are shared by every instance in the
 * process, while mostCurrent tracks the live instance. _service_create must run before any message
 * arrives, because it initializes the wrapper and both lists.
 */
package com.BraviNia;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; _fm_messagearrived and the resumable routine
     * dereference it, so they depend on a live service instance.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Forwards every broadcast to the service, carrying the original intent as the
     * "b4a_internal_intent" extra so the start path can recover it.
     */
    public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            Intent in = new Intent(context, firebasemessaging.class);
            // A null broadcast intent still starts the service, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
		mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the process globals and loads
        // the event subs; later recreations reuse all three.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.BraviNia", "com.BraviNia.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                    // Looks up initializeProcessGlobals on the package's main class by reflection;
                    // any failure is rethrown unchecked, so service creation aborts instead of
                    // running with unset globals.
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart consults to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.firebasemessaging", processBA, _service, Common.Density);
		}
        // service_create is raised here only if the starter helper allows it; otherwise the
        // deferred runnable in onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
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
		// When the helper cannot run the start now, the runnable below raises service_create and
		// the start once the layout wait ends, then removes itself from the wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
            // The starter service is not ready yet; create and start once the layout is available
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not recreate the service after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// The parameter count of the loaded sub decides whether the start intent is wrapped and
    	// passed or the event is raised bare.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
            BA.LogInfo("** Service (firebasemessaging) Destroy **");
		    // service_destroy is raised before the service and mostCurrent references are cleared,
		    // so the handler can still reach them.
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
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.objects.collections.List _list1 = null;
public static String _titlaz = "";
public static String _bodaz = "";
public static String _userse = "";
public static String _userse2 = "";
public static String _time1 = "";
public static String _siiz = "";
public static String _vallu = "";
/**
 * One entry per arrived message; its size becomes the notification id.
 */
public static anywheresoftware.b4a.objects.collections.List _idtime = null;
public static anywheresoftware.b4a.phone.Phone.PhoneId _azimei = null;
public static String _azizcalcimei = "";
public static String _azizcalcimei1 = "";
public static String _azimid = "";
public static String _aziasc = "";
public static String _azizsecr = "";
public static String[] _azi = null;
public static com.BraviNia.httpjob _job4 = null;
public static String _api_key = "";
public static anywheresoftware.b4a.objects.collections.List _redsyd = null;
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
public com.BraviNia.starter _starter = null;
public com.BraviNia.httputils2service _httputils2service = null;
/**
 * Handles one data message: records its send time, shows a notification built from the data map's
 * title and body, may start a file download, and appends a title/time line to _list1.
 */
public static String  _fm_messagearrived (anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _remotemessage) throws Exception{
// The size after this add is the id used below: the first message since _service_create gets id 1,
// the second id 2, so notifications do not replace each other.
_idtime.Add((Object)(_remotemessage.getSentTime()));
anywheresoftware.b4a.keywords.Common.LogImpl("712976136","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("712976137","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_remotemessage.GetData().getObject())),0);
_n.Initialize();
_titlaz = BA.ObjectToString(_remotemessage.GetData().Get((Object)("title")));
_bodaz = BA.ObjectToString(_remotemessage.GetData().Get((Object)("body")));
 // Special message bodies trigger a refresh of the local database files
if ((_bodaz).equals("Update Database")) { 
mostCurrent._starter._storage.DownloadFile(processBA,"/res.gdl",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/res.gdl");
 }else if((_bodaz).equals("Update Database pharmacy Number")) { 
mostCurrent._starter._storage.DownloadFile(processBA,"/mssdd2.gdl",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/mssdd2.gdl");
 }else if((_bodaz).equals("Update Database Drug store Number")) { 
mostCurrent._starter._storage.DownloadFile(processBA,"/mssdd1.gdl",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/mssdd1.gdl");
 };
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// Title and body are read again from the data map; tapping the notification targets the main
// activity.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_remotemessage.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_remotemessage.GetData().Get((Object)("body"))),(Object)(mostCurrent._main.getObject()));
_n.Notify(_idtime.getSize());
// Sets the date format process-wide, so it affects every later DateTime.Date call, not only this
// one.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_time1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_remotemessage.getSentTime());
// The result is the time text, then "<->", then the date as dd/MM/yyyy.
_time1 = anywheresoftware.b4a.keywords.Common.DateTime.Time(_remotemessage.getSentTime())+"<->"+_time1;
_list1.Add((Object)(_titlaz+anywheresoftware.b4a.keywords.Common.CRLF+_time1));
// _siiz holds the number of data entries as text and _vallu the message id; neither is read in
// this class.
_siiz = BA.NumberToString(_remotemessage.GetData().getSize());
_vallu = _remotemessage.getMessageId();
return "";
}
/**
 * Gives every static global its starting value; the two lists created here are initialized later
 * in _service_create.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_titlaz = "";
_bodaz = "";
_userse = "";
_userse2 = "";
_time1 = "";
_siiz = "";
_vallu = "";
_idtime = new anywheresoftware.b4a.objects.collections.List();
_azimei = new anywheresoftware.b4a.phone.Phone.PhoneId();
_azizcalcimei = "";
_azizcalcimei1 = "";
_azimid = "";
_aziasc = "";
_azizsecr = "";
// Sixteen empty strings.
_azi = new String[]{"","","","","","","","","","","","","","","",""};
_job4 = new com.BraviNia.httpjob();
_api_key = "YOUR_FCM_SERVER_KEY";
_redsyd = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds JSON shaped as {"to":"/topics/<topic>","data":{"title":...,"body":...}}; topic "news"
 * gives "to":"/topics/news". The body goes in data, so receivers get it through
 * _fm_messagearrived.
 */
public static String  _sendmessage(String _topic,String _title,String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
// Reuses the one static job, naming the task "fcm" and this service class as its target.
_job4._initialize(processBA,"fcm",firebasemessaging.getObject());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("to"),(Object)("/topics/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_topic)))});
_m2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("title"),(Object)(_title),(Object)("body"),(Object)(_msg)});
_m1.Put((Object)("data"),_m2.getObject());
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(_m1);
_job4._poststring("https://fcm.googleapis.com/fcm/send",_jsg.ToString());
// The content type and the authorization header built from _api_key are applied to the request
// after _poststring has prepared it.
_job4._getrequest().SetContentType("application/json;charset=UTF-8");
_job4._getrequest().SetHeader("Authorization","key="+_api_key);
return "";
}
public static Class<?> getObject() {
return firebasemessaging.class;
}
/**
 * The "fm" prefix routes the wrapper's events to the fm_ subs; re-initializing the lists empties
 * them, so notification ids restart at 1 after each creation.
 */
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
_idtime.Initialize();
_list1.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// A null parent works because every parent member used in resume is static, and Java resolves
// static access through a null reference.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// State machine for Service_Start: handles the intent, sleeps once, then stops automatic foreground mode
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.BraviNia.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.BraviNia.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
break;

case 6:
this.state = -1;
// Sleep with 0 schedules resume on a later pass; the state is set to 7 before returning so that
// call continues at the stop step.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;
case 7:
this.state = -1;
// Reached only after the sleep, so automatic foreground is stopped after the intent has been
// handled.
parent.mostCurrent._service.StopAutomaticForeground();
break;

            }
        }
    }
}
public static String  _storage_downloadcompleted(String _path,boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("713172737","DownloadCompleted. Success = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
// On failure the last exception is logged as well; on success only the first line is written.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("713172738",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);};
return "";
}
public static String  _subscribetotopics() throws Exception{
// Uses the same topic name that _unsubscribetotopics removes.
_fm.SubscribeToTopic("digital_all");
return "";
}
public static String  _unsubscribetotopics() throws Exception{
_fm.UnsubscribeFromTopic("digital_all");
return "";
}
}
