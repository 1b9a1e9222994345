/*
 * Hosts a screen that shows one card for every row of the first sheet of res.gdl whose column 0
 * equals the trade name read from namdd2. It also forwards Android lifecycle callbacks to named
 * events raised through processBA. onCreate prepares processBA once per process and starts a 5 ms
 * layout poll. Once the root layout has a width, afterFirstLayout creates the per-activity
 * objects, runs the process and activity globals, and raises activity_create and then
 * activity_resume. The static mostCurrent, isFirst, afterFirstLayout and previousOne fields are
 * shared across instances, so each callback confirms it still belongs to mostCurrent. Pauses, key
 * presses, menu clicks and permission results are turned into events.
 */
package com.BraviNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class shkels extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static event methods act on. It is assigned in onCreate and onResume and
	 * nulled by a real pause.
	 */
	public static shkels mostCurrent;
	/**
	 * Shared by all instances, so onCreate resets it each time. Once it is true, WaitForLayout
	 * returns at once, and afterFirstLayout runs once per layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Reported to activity_create as its firsttime argument, then set false for the rest of the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last paused, unfinished instance, so a new onCreate can finish it
     * without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * If set, onPause raises activity_pause but keeps processBA unpaused and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists. Null until the first
     * key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Only the first instance in the process creates processBA and sets the device scale. Any
     * later one finishes a different instance still held in previousOne. processBA stays marked
     * paused, and the shared activityBA stays cleared, until afterFirstLayout replaces them.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.shkels");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (shkels).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted from here only when startFromActivity returns true. In the other case that
        // helper has been handed wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
		    BA.handler.postDelayed(wl, 5);
		}

	}
	/**
	 * Re-posts itself every 5 ms while the root layout width is 0. A width of 0, then 0, then 720
	 * runs afterFirstLayout on the third try, about 15 ms in.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once when this instance is no longer current. activityBA and _activity are built
	 * before the globals and the create event, because those read the views through mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.shkels");
        
 			processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts view id numbering for this activity's views.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.shkels", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals through the main class come first, then this activity's globals, and
        // both run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (shkels) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set false only after the event, so later creates report false.
		isFirst = false;
		// Skips the resume if the create event left another instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (shkels) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so items added in activity_create reach the
        // menu. An exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on the first item. onCreateOptionsMenu turns its items into menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only if an activity_actionbarhomeclick handler exists. A true
	 * hook result replaces the rest, and a null item list returns false, showing no menu. Each
	 * listener gets the lower-cased event name, so an event name of Save raises save_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
    /**
     * Raises the stored name plus _click, with the item's title as sender, and always reports the
     * click as consumed.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Only the home button raises an event. Other items go to the base class.
     */
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Raised only when a handler exists, with the new focus state as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return shkels.class;
	}
	/**
	 * A null or true activity_keypress result consumes the key. A false result still consumes
	 * back, finishing the activity, while for other keys it returns false so the system handles
	 * them.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    /**
     * A true hook result consumes the key. With a keypress handler present, back on JELLY_BEAN_MR2
     * or later is deferred to the handler and always reported as consumed. Other keys run
     * synchronously, and unconsumed ones reach the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Key up follows key down without any back-key special case. A null or true activity_keyup
	 * result consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Storing the intent makes later getIntent calls see the new one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before afterFirstLayout has built _activity and when another instance is current.
     * Message boxes are dismissed, then activity_pause receives isFinishing. Without dontPause,
     * processBA is paused and mostCurrent cleared. If not finishing, this instance is kept in
     * previousOne for the next onCreate to finish.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (shkels) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (shkels) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so no later create tries to finish an instance that is being destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create activityBA is still null, and afterFirstLayout raises that resume.
     * Otherwise the resume is posted to run after this callback.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * At run time the posted resume is dropped unless its weakly held activity is still
     * mostCurrent. The check is made again after setActivityPaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			shkels mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (shkels) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA handles the result first. The hook is given only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs after the process globals and before activity_create, from afterFirstLayout.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * One activity_permissionresult per permission, with the name and whether it equals
     * PERMISSION_GRANTED. For example, permissions A and B with results DENIED and GRANTED raise
     * (A, false) and then (B, true).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * exception is wrapped unchecked and aborts the create step.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public com.BraviNia.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltitle2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcontent2 = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Provides _azizdir, the folder namdd2 is read from.
 */
public com.BraviNia.main _main = null;
/**
 * Loads shkelsform, puts the hamburger.png asset in as the toolbar up drawable, then adds cards to
 * _clv1 from res.gdl. Unlike the padeel screen, rows are not deduplicated, so every matching row
 * gives its own card in sheet order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _updrawable = null;
anywheresoftware.b4a.objects.WorkbookWrapper _w = null;
anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _page = null;
String _namtj = "";
int _i = 0;
mostCurrent._activity.LoadLayout("shkelsform",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_updrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_updrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamburger.png").getObject()));
mostCurrent._toolbarhelper.setUpIndicatorDrawable((android.graphics.drawable.Drawable)(_updrawable.getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
 // namdd2 is the letter of the screen that wrote it, then the trade name
_namtj = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2").substring((int) (1));
// The first sheet of res.gdl in the internal folder is the data source.
_w = new anywheresoftware.b4a.objects.WorkbookWrapper();
_w.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"res.gdl");
_page = _w.GetSheet((int) (0));
 // one card a row of that trade name: dosage form, price
for (_i = 0; _i < _page.getRowsCount(); _i++) {
// Example: with namdd2 read as Xabc, rows whose column 0 is abc, def and abc give two cards, from
// the first and third rows. Each card's title is column 5 and its content column 6.
if ((_page.GetCellValue((int) (0),_i)).equals(_namtj)) { 
// The list view width is read again for each card and used as the card width.
mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem2(mostCurrent._clv1._asview().getWidth(),_page.GetCellValue((int) (5),_i),_page.GetCellValue((int) (6),_i)).getObject()))),"");
 };
 }
;
return "";
}
/**
 * Builds a panel with event name acc, gives it a height from the approximate screen size, loads
 * Card2 and sets both texts. Below 4.5 the height is 310 dip, otherwise 100 dip, so 4.2 gives 310
 * and 6.0 gives 100. The panel is returned wrapped as a PanelWrapper.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createitem2(int _paneltemplatewidth1,String _title1,String _content1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
int _dpheight1 = 0;
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(_xui.CreatePanel(processBA,"acc"));
_dpheight1 = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5)?anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)):anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_panel1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_paneltemplatewidth1,_dpheight1);
_panel1.LoadLayout("Card2",mostCurrent.activityBA);
// Both texts are written right after Card2 is loaded into this panel.
mostCurrent._lbltitle2.setText(BA.ObjectToCharSequence(_title1));
mostCurrent._lblcontent2.setText(BA.ObjectToCharSequence(_content1));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel1.getObject())));
}
/**
 * Creates fresh toolbar, list and label wrappers for each activity instance.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._clv1 = new com.BraviNia.customlistview();
mostCurrent._lbltitle2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lblcontent2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Sets up the XUI object _createitem2 calls to create each card panel.
 */
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
}
