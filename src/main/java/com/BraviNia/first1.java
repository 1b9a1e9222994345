/*
 * Runs one Android screen that loads every row of the first sheet of a workbook into parallel
 * lists and offers the unique column-1 values as autocomplete suggestions. When a suggestion is
 * picked, the matching rows appear as cards in a scrolling list. The lifecycle code builds a
 * process-wide BA once and waits until the root BALayout has a nonzero width. It then runs process
 * globals, _globals and activity_create in that order, and forwards pause, resume, key, menu,
 * intent and result callbacks as BA events or hooks. Static handlers reach instance fields through
 * mostCurrent, so they depend on it being set. Card buttons either copy a number to the clipboard
 * or write two files and open another screen.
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

public class first1 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event handlers below reach instance fields through it, so code that runs while it is null
	 * throws NullPointerException.
	 */
	public static first1 mostCurrent;
	/**
	 * True once WaitForLayout has handed off to afterFirstLayout for the current creation.
	 * onCreate resets it, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create. It is true only for the first creation in this process and is
	 * cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built only while null, so a recreated activity
	 * reuses the existing one and the subs it loaded.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout. It stays null until afterFirstLayout, and
	 * onResume uses that to tell a first start from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so a paused instance can still be collected. onPause stores it when the activity is
     * not finishing, onCreate finishes it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Null means the handler has not been looked up yet. The first key press stores whether
     * activity_keypress exists, so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale. Later
		// instances instead finish any earlier instance still alive, so one instance of this
		// screen is kept at a time.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.first1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (first1).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout clears the flag, so the activity counts as
        // paused while it waits for layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Cleared until afterFirstLayout stores a weak reference to the new activityBA, so the
		// previous instance's BA is not exposed in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does not see the flag left true by an earlier instance
		// and return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
		    BA.handler.postDelayed(wl, 5);
		}

	}
	/**
	 * Polls every 5 ms on BA.handler until the layout has a nonzero measured width, then runs
	 * afterFirstLayout once. It stops if mostCurrent is cleared or the handoff has already
	 * happened.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured pixel size, so later layout passes keep
            // these dimensions for the views loaded into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA, runs process globals, then the globals event, then activity_create, and
	 * finally raises activity_resume. The globals event must come first because _activity_create
	 * calls Initialize on lists that _globals constructs.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll ran, and a stale
        // instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.first1");
        
 			processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts view id numbering for the views this instance will create.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go out before the normal create path, with
        // SHELL sent only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.first1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (first1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish the activity, after which onPause clears mostCurrent, and the
		// resume steps below are then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (first1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that onCreateOptionsMenu runs again.
        // Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items collected here become real menu entries only when onCreateOptionsMenu next runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // This matches onOptionsItemSelected, which raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely. With no collected items the
        // method returns false and no menu is shown.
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
            // Event names are lowercased with BA.cul, so an item with event name Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
    /**
     * Raises eventName_click with the item title as sender and always reports the click as
     * handled.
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
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home item is handled here, and every other item goes to the
        // superclass.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return first1.class;
	}
	/**
	 * Runs the activity_keypress handler for one key. run() uses it for the deferred back key, and
	 * onKeyDown calls runDirectly for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for the back key finishes the
			// activity; for any other key it returns false, so onKeyDown falls back to the
			// superclass.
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
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled on a later handler pass and reported as
			// consumed at once. The deferred result is then used only to decide whether to finish.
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
		// Reached when the hook declines, no handler exists, or the handler returned false for a
		// key other than back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true consumes the key, and false passes it to the
			// superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is pending, so a pause during that wait raises
        // no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the instance stays current and unpaused, and only the pause event is
        // raised.
        if (!dontPause)
            BA.LogInfo("** Activity (first1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (first1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that the next onCreate can finish it if it is
        // still around.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive. It
     * raises activity_resume only if that same instance is still mostCurrent when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			first1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (first1) Resume **");
		    // mostCurrent is checked again just before the resume event is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the request code, result code and intent, while the hook receives
		// only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported separately. A granted result maps to true, and anything
        // else maps to false. The code assumes grantResults has at least as many entries as
        // permissions.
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
     * Looks up the class named by the package name plus .main and invokes its static
     * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown
     * unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These instance fields receive new wrappers in _globals, which runs before activity_create on
 * each creation. _xui is static and is set by _process_globals.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
/**
 * Lists without a suffix hold one entry per sheet row and stay aligned by row index. The nt lists
 * start as copies of columns 0, 1, 3 and 4 and are then de-duplicated, so their indices no longer
 * match rows.
 */
public anywheresoftware.b4a.objects.collections.List _generic = null;
public anywheresoftware.b4a.objects.collections.List _genericnt = null;
public anywheresoftware.b4a.objects.collections.List _trade = null;
public anywheresoftware.b4a.objects.collections.List _tradent = null;
public anywheresoftware.b4a.objects.collections.List _listestamal = null;
public anywheresoftware.b4a.objects.collections.List _listsharika = null;
public anywheresoftware.b4a.objects.collections.List _listsharikant = null;
public anywheresoftware.b4a.objects.collections.List _listwakel = null;
public anywheresoftware.b4a.objects.collections.List _listwakelnt = null;
public anywheresoftware.b4a.objects.collections.List _shklsy = null;
public anywheresoftware.b4a.objects.collections.List _wkelnum = null;
public anywheresoftware.b4a.objects.collections.List _krwsh = null;
/**
 * The nw lists are cleared and refilled on each suggestion pick with the rows whose column 1
 * equals the picked text.
 */
public anywheresoftware.b4a.objects.collections.List _tradenw = null;
public anywheresoftware.b4a.objects.collections.List _tradenwt = null;
public anywheresoftware.b4a.objects.collections.List _listestamalnw = null;
public anywheresoftware.b4a.objects.collections.List _listsharikanw = null;
public anywheresoftware.b4a.objects.collections.List _listwakelnw = null;
public anywheresoftware.b4a.objects.collections.List _shklsynw = null;
public anywheresoftware.b4a.objects.collections.List _wkelnumnw = null;
public anywheresoftware.b4a.objects.collections.List _krwshnw = null;
public com.BraviNia.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _estamalbal1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaction1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaction2 = null;
public com.BraviNia.autotextsizelabel _lbltitle = null;
public com.BraviNia.autotextsizelabel _lblcontent = null;
public com.BraviNia.autotextsizelabel _lalsharka = null;
public anywheresoftware.b4a.objects.collections.List _shklsynwt = null;
public anywheresoftware.b4a.objects.collections.List _wkelnumnwt = null;
public anywheresoftware.b4a.objects.collections.List _krwshnwt = null;
public anywheresoftware.b4a.objects.collections.List _wkelnum2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbltitle2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblcontent2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
public com.BraviNia.main _main = null;
public com.BraviNia.main2 _main2 = null;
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
public com.BraviNia.starter _starter = null;
public com.BraviNia.httputils2service _httputils2service = null;
/**
 * Loads the screen layout and toolbar and reads every row of the first workbook sheet into the
 * parallel lists. It then de-duplicates the nt lists, drops placeholder generic names, and hands
 * the result to the autocomplete field as its suggestions.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
String _rows = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _updrawable = null;
String _gname = "";
anywheresoftware.b4a.objects.collections.Map _seen = null;
String _item = "";
anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _page = null;
anywheresoftware.b4a.objects.WorkbookWrapper _w = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dropdownbackground = null;
int _io = 0;
mostCurrent._activity.LoadLayout("almiform",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
_updrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The hamburger image from assets replaces the toolbar's up indicator, which is itself hidden.
_updrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamburger.png").getObject()));
mostCurrent._toolbarhelper.setUpIndicatorDrawable((android.graphics.drawable.Drawable)(_updrawable.getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
_w = new anywheresoftware.b4a.objects.WorkbookWrapper();
_page = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
// Reads the workbook from internal storage and uses only its first sheet.
_w.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"res.gdl");
_page = _w.GetSheet((int) (0));
_jo = new anywheresoftware.b4j.object.JavaObject();
_dropdownbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Background for the autocomplete drop-down, with no corner radius; it is applied at the end
// through JavaObject.
_dropdownbackground.Initialize((int) (0xfff3f3f3),(int) (0));
mostCurrent._autocompleteedittext1.setHint("اكتب الاسم العلمي هنا         ");
// The lists must be initialized here before the row loop adds to them, because _globals only
// constructs the wrappers.
mostCurrent._generic.Initialize();
mostCurrent._genericnt.Initialize();
mostCurrent._trade.Initialize();
mostCurrent._tradent.Initialize();
mostCurrent._listestamal.Initialize();
mostCurrent._listsharika.Initialize();
mostCurrent._listsharikant.Initialize();
mostCurrent._listwakel.Initialize();
mostCurrent._listwakelnt.Initialize();
mostCurrent._shklsy.Initialize();
mostCurrent._wkelnum.Initialize();
mostCurrent._krwsh.Initialize();
mostCurrent._tradenw.Initialize();
mostCurrent._tradenwt.Initialize();
mostCurrent._listestamalnw.Initialize();
mostCurrent._listsharikanw.Initialize();
mostCurrent._listwakelnw.Initialize();
mostCurrent._shklsynw.Initialize();
mostCurrent._wkelnumnw.Initialize();
mostCurrent._krwshnw.Initialize();
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fb_icutout.png");
mostCurrent._bmp2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nodgold (2).png");
mostCurrent._shklsynwt.Initialize();
mostCurrent._wkelnumnwt.Initialize();
mostCurrent._krwshnwt.Initialize();
mostCurrent._wkelnum2.Initialize();
// cd1 was configured in _globals as a white fill with a rounded black border.
mostCurrent._autocompleteedittext1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd1.getObject()));
 // one entry per sheet row: trade, generic, use, company, agent, form, price, agent number
_rows = BA.NumberToString(_page.getRowsCount());
// The row count is turned into text and parsed back for each comparison. With 3 rows the loop
// reads rows 0, 1 and 2 and stops when _i reaches 3. An empty sheet leaves every list empty.
for (_i = 0; _i != Double.parseDouble(_rows); _i++) {
mostCurrent._trade.Add(_page.GetCellValue((int) (0),_i));
mostCurrent._generic.Add(_page.GetCellValue((int) (1),_i));
mostCurrent._listestamal.Add(_page.GetCellValue((int) (2),_i));
mostCurrent._listsharika.Add(_page.GetCellValue((int) (3),_i));
mostCurrent._listwakel.Add(_page.GetCellValue((int) (4),_i));
mostCurrent._shklsy.Add(_page.GetCellValue((int) (5),_i));
mostCurrent._krwsh.Add(_page.GetCellValue((int) (6),_i));
mostCurrent._wkelnum.Add(_page.GetCellValue((int) (7),_i));
// The nt copies start identical to the trade, generic, company and agent columns. Only the copies
// are de-duplicated, so the row-aligned originals keep their indices.
mostCurrent._tradent.Add(_page.GetCellValue((int) (0),_i));
mostCurrent._genericnt.Add(_page.GetCellValue((int) (1),_i));
mostCurrent._listsharikant.Add(_page.GetCellValue((int) (3),_i));
mostCurrent._listwakelnt.Add(_page.GetCellValue((int) (4),_i));
 }
;
 // remove duplicate generic names
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_seen.Clear();
// After a duplicate is removed, the index steps back so the element that slid into this slot is
// checked next. For [A, B, A, C], the removal happens at 2, and C, now at 2, is read next.
for (_i = 0; _i < mostCurrent._genericnt.getSize(); _i++) {
_gname = BA.ObjectToString(mostCurrent._genericnt.Get(_i));
if (_seen.ContainsKey((Object)(_gname))) {
mostCurrent._genericnt.RemoveAt(_i);
_i = (int) (_i-1);
 }else {
_seen.Put((Object)(_gname),(Object)(""));
 };
 }
;
// Removes the placeholder values from the suggestion list with the same step-back, so consecutive
// placeholders are all removed.
for (_io = 0; _io < mostCurrent._genericnt.getSize(); _io++) {
if ((mostCurrent._genericnt.Get(_io).equals((Object)("***"))) || (mostCurrent._genericnt.Get(_io).equals((Object)("****")))) {
mostCurrent._genericnt.RemoveAt(_io);
_io = (int) (_io-1);
}else if((mostCurrent._genericnt.Get(_io).equals((Object)("Advanced Formula")))) { 
mostCurrent._genericnt.RemoveAt(_io);
_io = (int) (_io-1);
 };
 }
;
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_seen.Clear();
for (_i = 0; _i < mostCurrent._tradent.getSize(); _i++) {
_item = BA.ObjectToString(mostCurrent._tradent.Get(_i));
if (_seen.ContainsKey((Object)(_item))) {
mostCurrent._tradent.RemoveAt(_i);
_i = (int) (_i-1);
 }else {
_seen.Put((Object)(_item),(Object)(""));
 };
 }
;
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_seen.Clear();
for (_i = 0; _i < mostCurrent._listsharikant.getSize(); _i++) {
_item = BA.ObjectToString(mostCurrent._listsharikant.Get(_i));
if (_seen.ContainsKey((Object)(_item))) {
mostCurrent._listsharikant.RemoveAt(_i);
_i = (int) (_i-1);
 }else {
_seen.Put((Object)(_item),(Object)(""));
 };
 }
;
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_seen.Clear();
for (_i = 0; _i < mostCurrent._listwakelnt.getSize(); _i++) {
_item = BA.ObjectToString(mostCurrent._listwakelnt.Get(_i));
if (_seen.ContainsKey((Object)(_item))) {
mostCurrent._listwakelnt.RemoveAt(_i);
_i = (int) (_i-1);
 }else {
_seen.Put((Object)(_item),(Object)(""));
 };
 }
;
// The suggestions are the unique generic names, shown left-aligned in black with the field's own
// typeface and text size.
mostCurrent._autocompleteedittext1.SetItems2(first1.processBA,mostCurrent._genericnt,(android.graphics.Typeface)(mostCurrent._autocompleteedittext1.getTypeface()),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(float) (mostCurrent._autocompleteedittext1.getTextSize()),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
// Wraps the field's native view so that setDropDownBackgroundDrawable can be called on it by
// reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._autocompleteedittext1.getObject());
_jo.RunMethod("setDropDownBackgroundDrawable",new Object[]{_dropdownbackground.getObject()});
return "";
}
/**
 * On back, deletes four files under _main._azizdir, finishes, and starts main2. It always returns
 * false, so HandleKeyDelayed also finishes on back, and any other key falls through to default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd3");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(first1.processBA,(Object)(mostCurrent._main2.getObject()));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _autocompleteedittext1_itemclick(String _value) throws Exception{
// parent is null here. The sub still works because it reaches mostCurrent, a static field, through
// that reference.
ResumableSub_AutoCompleteEditText1_ItemClick rsub = new ResumableSub_AutoCompleteEditText1_ItemClick(null,_value);
rsub.resume(processBA, null);
}
/**
 * State machine for one search. Each case sets the next state and breaks back into the switch, and
 * returning leaves the sub suspended until Sleep resumes it.
 */
public static class ResumableSub_AutoCompleteEditText1_ItemClick extends BA.ResumableSub {
public ResumableSub_AutoCompleteEditText1_ItemClick(com.BraviNia.first1 parent,String _value) {
this.parent = parent;
this._value = _value;
}
com.BraviNia.first1 parent;
String _value;
int _al = 0;
String _gnsize = "";
anywheresoftware.b4a.objects.collections.Map _twm = null;
int _twi = 0;
String _twitem = "";
String _tdsize = "";
int _tda = 0;
String _content = "";
String _ssharka = "";
String _estamalw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(first1.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
// The 25 ms sleep returns control so the progress dialog can draw before the scan, and the sub
// resumes at state 23.
anywheresoftware.b4a.keywords.Common.Sleep(first1.mostCurrent.activityBA,this,(int) (25));
this.state = 23;
return;

case 23:
 // resumed after the sleep: reset the result lists
this.state = 1;
parent.mostCurrent._tradenw.Clear();
parent.mostCurrent._tradenwt.Clear();
parent.mostCurrent._listestamalnw.Clear();
parent.mostCurrent._listsharikanw.Clear();
parent.mostCurrent._listwakelnw.Clear();
parent.mostCurrent._shklsynw.Clear();
parent.mostCurrent._wkelnumnw.Clear();
parent.mostCurrent._krwshnw.Clear();
parent.mostCurrent._clv1._clear();
parent.mostCurrent._shklsynwt.Clear();
parent.mostCurrent._wkelnumnwt.Clear();
parent.mostCurrent._krwshnwt.Clear();
parent.mostCurrent._wkelnum2.Clear();
// The scan compares every row's generic value with the picked text. Each matching row copies eight
// columns into the nw lists, in sheet order.
_al = (int) (0);
_gnsize = BA.NumberToString(parent.mostCurrent._generic.getSize());
if (true) break;

case 1:
this.state = 8;
// When _al reaches the row count, control moves to state 8 for de-duplication.
if (_al!=Double.parseDouble(_gnsize)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// String.equals is exact and case-sensitive, so the picked value must match the cell text exactly.
if (_value.equals(BA.ObjectToString(parent.mostCurrent._generic.Get(_al)))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._tradenw.Add(parent.mostCurrent._trade.Get(_al));
parent.mostCurrent._tradenwt.Add(parent.mostCurrent._trade.Get(_al));
parent.mostCurrent._listestamalnw.Add(parent.mostCurrent._listestamal.Get(_al));
parent.mostCurrent._listsharikanw.Add(parent.mostCurrent._listsharika.Get(_al));
parent.mostCurrent._listwakelnw.Add(parent.mostCurrent._listwakel.Get(_al));
parent.mostCurrent._shklsynw.Add(parent.mostCurrent._shklsy.Get(_al));
parent.mostCurrent._wkelnumnw.Add(parent.mostCurrent._wkelnum.Get(_al));
parent.mostCurrent._krwshnw.Add(parent.mostCurrent._krwsh.Get(_al));
 if (true) break;

case 7:
this.state = 1;
_al = _al + 1;
if (true) break;

case 8:
 // remove duplicate trade names from the matches
this.state = 9;
_twm = new anywheresoftware.b4a.objects.collections.Map();
_twm.Initialize();
_twm.Clear();
_twi = (int) (0);
if (true) break;

case 9:
this.state = 18;
if (_twi<parent.mostCurrent._tradenwt.getSize()) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
_twitem = BA.ObjectToString(parent.mostCurrent._tradenwt.Get(_twi));
 if (true) break;

case 12:
if (_twm.ContainsKey((Object)(_twitem))) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

// Removes the duplicate from tradenwt, listestamalnw, listsharikanw and listwakelnw at the same
// index to keep those four aligned, then steps back so the shifted element is examined. For trade
// names [X, Y, X], index 2 is dropped from all four.
case 14:
this.state = 17;
parent.mostCurrent._tradenwt.RemoveAt(_twi);
parent.mostCurrent._listestamalnw.RemoveAt(_twi);
parent.mostCurrent._listsharikanw.RemoveAt(_twi);
parent.mostCurrent._listwakelnw.RemoveAt(_twi);
_twi = (int) (_twi-1);
 if (true) break;

case 16:
this.state = 17;
_twm.Put((Object)(_twitem),(Object)(""));
 if (true) break;

case 17:
this.state = 9;
_twi = _twi + 1;
if (true) break;

case 18:
this.state = 19;
// The card count is the de-duplicated tradenwt size, so each trade name gets one card built from
// its first matching row's values.
_tdsize = BA.NumberToString(parent.mostCurrent._tradenwt.getSize());
_tda = (int) (0);
if (true) break;

case 19:
this.state = 22;
if (_tda!=Double.parseDouble(_tdsize)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 19;
_content = "اسم الوكيل  : "+BA.ObjectToString(parent.mostCurrent._listwakelnw.Get(_tda));
_ssharka = "اسم الشركة : "+BA.ObjectToString(parent.mostCurrent._listsharikanw.Get(_tda));
_estamalw = "الاستعمال  : "+BA.ObjectToString(parent.mostCurrent._listestamalnw.Get(_tda));
// Each card is sized to the current list width and added with an empty value. Its index in clv1
// equals its index in tradenwt, which the card buttons rely on.
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._tradenwt.Get(_tda)),_content,_ssharka,_estamalw).getObject()))),"");
_tda = _tda + 1;
 if (true) break;

case 22:
this.state = -1;
// Scrolls back to the first card and hides the dialog. State -1 ends the sub on the next loop
// pass.
parent.mostCurrent._clv1._scrolltoitem((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
        }
    }
}
/**
 * Builds a card panel and fills it. The label fields point at the views of the layout just loaded,
 * so they are filled right after LoadLayout.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createitem(int _paneltemplatewidth,String _title,String _content,String _ssharka,String _estamalw) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
int _dpheight = 0;
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = (anywheresoftware.b4a.objects.B4XViewWrapper)(_xui.CreatePanel(processBA,""));
 // taller cards on small screens
_dpheight = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5)?anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)):anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_paneltemplatewidth,_dpheight);
_panel.LoadLayout("Card1",mostCurrent.activityBA);
mostCurrent._lbltitle._settext(_title);
mostCurrent._lblcontent._settext(_content);
mostCurrent._lalsharka._settext(_ssharka);
mostCurrent._estamalbal1.setText(BA.ObjectToCharSequence(_estamalw));
// Both action labels turn light gray while pressed and keep their current text color otherwise.
_setcolorstatelist(mostCurrent._lblaction1,anywheresoftware.b4a.keywords.Common.Colors.LightGray,mostCurrent._lblaction1.getTextColor());
_setcolorstatelist(mostCurrent._lblaction2,anywheresoftware.b4a.keywords.Common.Colors.LightGray,mostCurrent._lblaction2.getTextColor());
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.getObject())));
}
/**
 * Same card pattern using the Card2 layout and panel event name acc, with heights of 310 or 100
 * dip chosen by the same 4.5 screen-size test.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createitem2(int _paneltemplatewidth1,String _title1,String _content1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
int _dpheight1 = 0;
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(_xui.CreatePanel(processBA,"acc"));
_dpheight1 = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5)?anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)):anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_panel1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_paneltemplatewidth1,_dpheight1);
_panel1.LoadLayout("Card2",mostCurrent.activityBA);
mostCurrent._lbltitle2.setText(BA.ObjectToCharSequence(_title1));
mostCurrent._lblcontent2.setText(BA.ObjectToCharSequence(_content1));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel1.getObject())));
}
/**
 * Assigns fresh wrappers to the instance fields of mostCurrent on every creation, so lists from an
 * earlier instance are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._autocompleteedittext1 = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._generic = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genericnt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._trade = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tradent = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamal = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharika = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharikant = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakel = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakelnt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._shklsy = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._krwsh = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tradenw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tradenwt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamalnw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharikanw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakelnw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._shklsynw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnumnw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._krwshnw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._clv1 = new com.BraviNia.customlistview();
mostCurrent._estamalbal1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaction1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaction2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new com.BraviNia.autotextsizelabel();
mostCurrent._lblcontent = new com.BraviNia.autotextsizelabel();
mostCurrent._lalsharka = new com.BraviNia.autotextsizelabel();
mostCurrent._shklsynwt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnumnwt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._krwshnwt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnum2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lbltitle2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lblcontent2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// cd1 is white and cd2 is RGB(255, 204, 0). Both get corner radius 55 and a black border, of width
// 8 and 5 respectively.
mostCurrent._cd1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (55),(int) (8),anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (204),(int) (0)),(int) (55),(int) (5),anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Finds the card that raised the click, then scans all rows for one whose trade value equals that
 * card's trade name, and asks whether to show and copy the number.
 */
public static String  _lblaction1_click() throws Exception{
int _itemindex = 0;
String _i = "";
int _response = 0;
String _msg3 = "";
String _agentnumber = "";
_itemindex = 0;
// Index of the card holding the clicked label. It matches the tradenwt index because cards were
// added in that order.
_itemindex = mostCurrent._clv1._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_i = BA.NumberToString(0);
// The counter is kept as text and parsed at each step. With 3 rows it stops once it reads the same
// as the text of 3.
while (_i.equals(BA.NumberToString(mostCurrent._listwakel.getSize()))==false) {
if ((mostCurrent._tradenwt.Get(_itemindex)).equals(mostCurrent._trade.Get((int)(Double.parseDouble(_i))))) {
_response = 0;
_msg3 = "هل تريد عرض ونسخ رقم"+" "+BA.ObjectToString(mostCurrent._listwakel.Get((int)(Double.parseDouble(_i))))+"؟";
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg3),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),"نعم","لا","",(android.graphics.Bitmap)(mostCurrent._bmp.getObject()),mostCurrent.activityBA);
// switchObjectToInt returns the position of _response among the listed responses, counting from 0.
// Case 1 is therefore CANCEL and case 2 is POSITIVE.
switch (BA.switchObjectToInt(_response,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 1: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
case 2: {
// The number comes from wkelnum at the matching row, which stays aligned with trade and listwakel.
_agentnumber = BA.ObjectToString(mostCurrent._wkelnum.Get((int)(Double.parseDouble(_i))));
 // numbers shorter than 8 characters are treated as missing
if (_agentnumber.length()<8) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("الرقم غير موجود"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_agentnumber),BA.ObjectToCharSequence(mostCurrent._listwakel.Get((int)(Double.parseDouble(_i)))),mostCurrent.activityBA);
// The number is shown first, then copied to the clipboard and confirmed with a short toast.
b4a.util.BClipboard.setText(mostCurrent.activityBA,_agentnumber);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ الرقم "),anywheresoftware.b4a.keywords.Common.False);
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
// Any other response, including NEGATIVE, continues the scan at the next row, so a later row with
// the same trade name asks again.
default:
 break;
}
;
 };
_i = BA.NumberToString(Double.parseDouble(_i)+1);
 }
;
return "";
}
/**
 * Saves the current search text and the clicked card's trade name, each prefixed with A, into two
 * files under _main._azizdir, then opens shkels. _activity_keypress deletes these files on back.
 */
public static String  _lblaction2_click() throws Exception{
int _itemindex = 0;
_itemindex = 0;
_itemindex = mostCurrent._clv1._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4","A"+mostCurrent._autocompleteedittext1.getText());
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","A"+BA.ObjectToString(mostCurrent._tradenwt.Get(_itemindex)));
anywheresoftware.b4a.keywords.Common.StartActivity(first1.processBA,(Object)(mostCurrent._shkels.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// The static XUI is what _createitem and _createitem2 use to create card panels.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * ColorStateList picks the first state set that matches, so pressed is listed before enabled. A
 * pressed label is also enabled, so with the order reversed it would always get the normal color.
 */
public static String  _setcolorstatelist(anywheresoftware.b4a.objects.LabelWrapper _label,int _pressedcolor,int _normalcolor) throws Exception{
int[][] _states = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_pressed;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
final int[] _clrs = new int[]{_pressedcolor,_normalcolor};
_csl = new anywheresoftware.b4j.object.JavaObject();
// Constructs ColorStateList from the state arrays and colors by reflection, then sets it as the
// text color on the label's native view.
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_clrs)});
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _label.getObject()));
_jo.RunMethod("setTextColor",new Object[]{_csl.getObject()});
return "";
}
}
