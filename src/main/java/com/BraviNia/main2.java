/*
 * Runs a screen of an app built on the B4A runtime. It first checks a stored activation code or a
 * one-day trial, and then fills shared lists with drug data read from a workbook sheet. The
 * Android lifecycle methods forward into processBA, which raises named events such as
 * activity_create, globals and activity_keypress. Those events are handled by the lowercase
 * underscore-prefixed static methods further down. Creation waits until the layout has a real
 * size, then runs the process globals, globals and activity_create in that order. The static lists
 * stay for the whole process and are read by other screens. The button clicks start those other
 * screens.
 */
package com.BraviNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Statics live for the whole process, while instance fields belong to one activity object. Event
 * handlers are static, so they reach the instance fields through mostCurrent.
 */
public class main2 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Code that runs
	 * later compares itself with this field and stops when it is no longer the current instance.
	 */
	public static main2 mostCurrent;
	/**
	 * Reset in every onCreate and set by WaitForLayout once the layout has a nonzero width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and the SHELL event. It is true only for the first creation in
	 * this process and cleared right after activity_create is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and avoid two live copies.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Created once per process by the first onCreate and shared by every later instance. Event
     * dispatch, hooks and the paused flag all go through it.
     */
    public static BA processBA;

    /**
     * Workbook and its first sheet, opened from res.gdl in the internal folder. Each sheet row
     * gives one entry to the lists below.
     */
    public static WorkbookWrapper _reade1 = null;
    public static WorkbookWrapper.SheetWrapper _reade2 = null;
    public static CanvasWrapper.BitmapWrapper _bmp = null;
    public static CanvasWrapper.BitmapWrapper _bmp2 = null;
    /**
     * The lists ending in p hold every row of sheet columns 0 to 7 in row order, so one index
     * names the same row across all of them.
     */
    public static List _listsharikap = null;
    public static List _genericp = null;
    public static List _tradep = null;
    public static List _listestamalp = null;
    public static List _listwakelp = null;
    public static List _shklsyp = null;
    public static List _wkelnump = null;
    public static List _krwshp = null;
    public static List _tradesh = null;
    /**
     * The lists ending in sw hold the same columns but have repeated trade names removed. Removal
     * is done at the same index in all eight lists, so they stay aligned with each other but not
     * with the p lists.
     */
    public static List _listsharikasw = null;
    public static List _genericsw = null;
    public static List _tradesw = null;
    public static List _listestamalsw = null;
    public static List _listwakelsw = null;
    public static List _shklsysw = null;
    public static List _wkelnumsw = null;
    public static List _krwshsw = null;
    /**
     * The ntp lists and _tradesh keep every row, like the p lists, and are never deduplicated.
     */
    public static List _listwakelntp = null;
    public static List _listsharikantp = null;
    public static List _natr1 = null;
    public static List _natr2 = null;
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * _azizcalcimei1 holds the device id, or main._numdatetext when that id is empty.
     * _azizcalcimei holds the number derived from its character codes.
     */
    public static String _azizcalcimei = "";
    public static String _azizcalcimei1 = "";
    public static String _azimid = "";
    public static String _aziasc = "";
    public static String _azizsecr = "";
    /**
     * Today's date joined as year, month and day. A month below 10 gets a leading zero but the day
     * never does. The trial check compares it as a number against the stored start value.
     */
    public static String _dateall = "";
    /**
     * Sized 16 and filled with empty strings in _globals. Only slots 1 to 15 are used, so each
     * slot matches a 1-based character position of the device id.
     */
    public static String[] _azi = null;

    public Common __c = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public ACActionBar _toolbarhelper = null;
    public Phone.PhoneId _azimei = null;
    /**
     * Needs two back presses within 2000 ms to close, and then calls BeforeClose (set up in
     * _activity_create).
     */
    public doubletaptoclose _doubletap = null;
    /**
     * Read from the ACCSyd1 file. Element 0 is compared with the derived secret, and the list is
     * re-initialized to empty after the checks.
     */
    public List _redsyd = null;
    /**
     * Used only to hold today's year, month and day while _dateall is built.
     */
    public InputDialog.DateDialog _dd = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button4 = null;
    public ButtonWrapper _button5 = null;
    public ButtonWrapper _button6 = null;
    public ButtonWrapper _button7 = null;
    public LabelWrapper _label4 = null;
    public ButtonWrapper _button8 = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is null only on the first creation in the process. Only then is the shared
        // runtime built and the device scale set. On later creations, the old instance stored by
        // onPause is finished instead.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.main2");
		    processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a configuration-change re-creation from finishing the new
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // Events are held back until afterFirstLayout clears the paused flag. The old activityBA
        // link is dropped so nothing reaches the previous activity's views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout polls every 5 ms until the layout has a size. It is posted here only when
        // the starter helper reports true; otherwise the helper is handed wl to run it itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the delay. In that case this stale
        // instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.main2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering so the layout loaded in activity_create gets fresh ids.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events are raised before the globals so the host can
        // attach to this activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.main2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are run through main's class by reflection, and then the per-activity
        // globals run. Both must finish before activity_create, which uses their objects.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or started another screen. Resume is
		// then skipped, so no resume event reaches a replaced instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during
        // activity_create are rebuilt into the menu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily. If no items are ever added, onCreateOptionsMenu returns
        // false and no menu is shown.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is turned on only when the program has a handler for it. Reflection
            // errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        boolean res;
        // A hook that handles the menu takes priority. Otherwise each stored item becomes a menu
        // item whose click raises its lowercased event name plus _click.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            res = true;
        else if (menuItems == null)
            res = false;
        else {
            for (final B4AMenuItem bmi : menuItems) {
                MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null)
                    mi.setIcon(bmi.drawable);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            }
            res = true;
        }
        return res;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is the only item handled here, and it always returns true. Other items
        // go to the superclass, because the B4A items use their own click listeners.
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
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender. It always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main2.class;
	}
    /**
     * Cached on first use so subExists is looked up only once per instance. They stay null until
     * the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// With no activity_keypress handler, every key goes straight to the superclass.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer Android versions, the back key is handled in a posted runnable and reported
			// as handled at once. Every other key is handled directly, so its result can decide
			// whether the superclass sees it.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// The new HandleKeyDelayed object is used only for its method. Its keyCode field
				// is not read on this path.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A handler result of true, or a null result, consumes the key. A false result on the back
		 * key finishes the activity itself. A false result on any other key returns false so the
		 * caller falls back to the superclass.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as in onKeyDown. A null or true result from activity_keyup consumes the
		// key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity, or on a replaced
        // instance, is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        // Here dontPause changes only the log text. It is checked again below to decide whether
        // the activity is marked paused.
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its userclosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed activity is not finished a second time by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While activityBA is null, afterFirstLayout raises the first resume itself, so posting
        // one here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance only weakly, so a posted message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main2 mc = mostCurrent;
            // The resume is dropped if another instance became current, or none did, between
            // posting and running.
            if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the result first. The hook only gets the request and result codes,
        // not the Intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises activity_permissionresult once for each permission, with its name and whether it was
     * granted. The two arrays are read at the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Static and reading only statics, so a recreated activity is picked up through mostCurrent
     * rather than an old reference.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not run yet, so the check is posted
            // again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size before the layout loads views that
            // depend on it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Any reflection failure, including a missing main class or method, is rethrown unchecked and ends
 * creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public com.BraviNia.main _main = null;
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
public com.BraviNia.starter _starter = null;
public com.BraviNia.httputils2service _httputils2service = null;

/**
 * Loads the layout and toolbar, reads the device id, and derives a secret from its character
 * codes. The secret is compared with the stored one; on a mismatch, a start day and a marker file
 * decide between the trial screen and an exit to examcar4. Afterwards the sheet rows are loaded
 * into the shared lists.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout file fills the button and toolbar fields created in _globals, so it must load before
// any of them is used.
mostCurrent._activity.LoadLayout("firstmain2",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(false);
BitmapDrawable _updrawable = new BitmapDrawable();
_updrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject());
mostCurrent._toolbarhelper.setUpIndicatorDrawable(_updrawable.getObject());
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._doubletap._initialize(processBA,"\u0627\u0636\u063a\u0637 \u0645\u0631\u0629 \u0627\u062e\u0631\u0649 \u0644\u0644\u062e\u0631\u0648\u062c",main2.getObject(),"BeforeClose",2,2000);
// If reading the id throws, the error is logged and the id is left empty. The next block then uses
// the date text in its place.
try {
_azizcalcimei1 = Phone.PhoneId.GetDeviceId();
 }
       catch (Exception e) {
			processBA.setLastException(e);
_azizcalcimei1 = "";
Common.LogImpl("7851988",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Character codes of the first 15 characters of the device id (or the date text when it is empty)
try {
Common.LogImpl("7851993",main._numdatetext+"   tt",0);
// An empty id is replaced by main._numdatetext before taking character codes.
if ((_azizcalcimei1).equals("")) {
_azizcalcimei1 = main._numdatetext;};
Common.LogImpl("7851996","AzizCalcIMEI1 : "+_azizcalcimei1,0);
Common.LogImpl("7851997","Date  : "+main._numdatetext,0);
// Takes the character codes of positions 1 to 15. A string shorter than 15 characters throws in
// substring, which shows the message below and exits.
for (int _imeish = 1; _imeish <= 15; _imeish++) {
_azimid = _azizcalcimei1.substring(_imeish-1,_imeish);
_aziasc = BA.NumberToString(Common.Asc(BA.ObjectToChar(_azimid)));
_azi[_imeish] = BA.NumberToString(Common.Asc(BA.ObjectToChar(_azimid)));
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.Msgbox(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u062a\u0641\u0639\u064a\u0644 \u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0647\u0627\u062a\u0641 \u0645\u0646\n \u0627\u0644\u0636\u0628\u0638 \u062b\u0645\n\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u062b\u0645\n\u062b\u0645 Digital Pharmacy Drugs Index\n\u0627\u0644\u062a\u0631\u0627\u062e\u064a\u0635"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
Common.ExitApplication();
 };
// Activation code derived from the character codes
_azizcalcimei = BA.NumberToString((Double.parseDouble(_azi[1])*Double.parseDouble(_azi[2])+Double.parseDouble(_azi[3])+Double.parseDouble(_azi[4])+Double.parseDouble(_azi[5])+Double.parseDouble(_azi[6])+Double.parseDouble(_azi[7])+Double.parseDouble(_azi[8])+Double.parseDouble(_azi[9])+Double.parseDouble(_azi[10])+Double.parseDouble(_azi[11])+Double.parseDouble(_azi[12])+Double.parseDouble(_azi[13])+Double.parseDouble(_azi[14])+Double.parseDouble(_azi[15]))*710.0);
// Multiplies by 4672. Continuing the example, 2078880 * 4672 = 9712527360. That is ten digits, so
// the extra multiply below is skipped.
String _calc = BA.NumberToString(Double.parseDouble(_azizcalcimei)*4672.0);
// The extra multiply happens only when the text of _calc is shorter than 10 characters. This gives
// the digit picks below enough characters to work with.
if (Double.parseDouble(BA.NumberToString(_calc.length()))<10.0) {
_calc = BA.NumberToString(Double.parseDouble(_calc)*7.101985E06);};
String _azizstr = BA.NumberToString(_calc.length());
// Slots 1 onward hold single characters of _calc. Unused slots stay empty strings.
String[] _safea = new String[20];
Arrays.fill(_safea,"");
final int limit = (int) Double.parseDouble(_azizstr);
for (int _aza = 1; _aza <= limit; _aza++) {
_safea[_aza] = _calc.substring(_aza-1,_aza);
 }
// The secret is characters 8, 3, 9, 4, 7, 6 and 3 of _calc, with the third used twice. An empty
// slot adds nothing, so a short _calc gives a shorter secret.
_azizsecr = _safea[8]+_safea[3]+_safea[9]+_safea[4]+_safea[7]+_safea[6]+_safea[3];
_bmp.Initialize(File.getDirAssets(),"fb_icutout.png");
// Stored activation code check, otherwise one-day trial bookkeeping
try {
// Throws if the list file is missing. In that case the catch below runs the same trial logic
// without comparing a secret.
mostCurrent._redsyd = File.ReadList(main._azizdir,"/android/data/com.ACC-Syd.ACC/ACCSyd1");
// Only element 0 is compared. A match enables buttons 1 to 6 and skips all trial bookkeeping.
if (!BA.ObjectToString(mostCurrent._redsyd.Get(0)).equals(_azizsecr)) {
mostCurrent._dd.setYear(DateTime.GetYear(DateTime.getNow()));
mostCurrent._dd.setMonth(DateTime.GetMonth(DateTime.getNow()));
mostCurrent._dd.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
// Only the month is padded to two digits. The day is always written unpadded.
if (mostCurrent._dd.getMonth()<10) {
_dateall = BA.NumberToString(mostCurrent._dd.getYear())+"0"+BA.NumberToString(mostCurrent._dd.getMonth())+BA.NumberToString(mostCurrent._dd.getDayOfMonth());}
else {
_dateall = BA.NumberToString(mostCurrent._dd.getYear())+BA.NumberToString(mostCurrent._dd.getMonth())+BA.NumberToString(mostCurrent._dd.getDayOfMonth());};
// An existing marker file means the trial has already ended, so this screen closes and examcar4
// opens.
if ((BA.ObjectToString(File.Exists(main._azizdir,"/android/data/com.facebook.katana/facebook.msg"))).equals(BA.ObjectToString(true))) {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,examcar4.getObject());
 }else {
String _sysexists = "";
try {
// The first run writes today's value to SysDT1. Later runs keep the first value as the trial
// start.
_sysexists = BA.ObjectToString(File.Exists(File.getDirInternal(),"/SysDT1"));
if (_sysexists.equals(BA.ObjectToString(false))) {
File.WriteString(File.getDirInternal(),"/SysDT1",_dateall);
 };
 }
       catch (Exception ex) {
			processBA.setLastException(ex);
// If storage fails, buttons 1 to 6 are disabled, a message is shown, and the app exits.
mostCurrent._button1.setEnabled(false);
mostCurrent._button2.setEnabled(false);
mostCurrent._button3.setEnabled(false);
mostCurrent._button4.setEnabled(false);
mostCurrent._button5.setEnabled(false);
mostCurrent._button6.setEnabled(false);
Common.Msgbox(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u062a\u0641\u0639\u064a\u0644 \u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0645\u0646\n\u0627\u0644\u0636\u0628\u0638 \u062b\u0645\n\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u062b\u0645\n \u062b\u0645 Digital Pharmacy Drugs Index\n\u0627\u0644\u062a\u0631\u0627\u062e\u064a\u0635"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
Common.ExitApplication();
 };
String _at1text;
try {
_at1text = File.ReadString(File.getDirInternal(),"/SysDT1");
 }
       catch (Exception ex) {
			processBA.setLastException(ex);
mostCurrent._button1.setEnabled(false);
mostCurrent._button2.setEnabled(false);
mostCurrent._button3.setEnabled(false);
mostCurrent._button4.setEnabled(false);
mostCurrent._button5.setEnabled(false);
mostCurrent._button6.setEnabled(false);
Common.Msgbox(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u062a\u0641\u0639\u064a\u0644 \u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0645\u0646\n\u0627\u0644\u0636\u0628\u0638 \u062b\u0645\n\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u062b\u0645\n \u062b\u0645 Digital Pharmacy Drugs Index\n\u0627\u0644\u062a\u0631\u0627\u062e\u064a\u0635"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
_at1text = _sysexists;
Common.ExitApplication();
 };
// The stored text is parsed as a number, for example 100. An unparsable value throws to the outer
// catch.
double _at1 = Double.parseDouble(_at1text);
// The trial is open only while the value of today is at least the start and below start plus 1.
// With a start of 100, today 100 stays open, while today 101 or 99 ends it. Because the values are
// joined digits, stepping to a new month or year also ends it.
if ((Double.parseDouble(_dateall)>=(1+ _at1) || Double.parseDouble(_dateall)<_at1)) {
// Creates each missing parent folder in turn before writing the marker. The marker holds today's
// value and makes every later launch go straight to examcar4.
File.MakeDir(main._azizdir,"/android");
File.MakeDir(main._azizdir,"/android/data");
File.MakeDir(main._azizdir,"/android/data/com.facebook.katana");
File.WriteString(main._azizdir,"/android/data/com.facebook.katana/facebook.msg",_dateall);
Common.StartActivity(processBA,examcar4.getObject());
mostCurrent._activity.Finish();
 }
else {
// The number shown is start plus 1 minus today. Inside the window it is always 1, because the two
// values are equal there.
Common.Msgbox(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0629 \u062a\u062c\u0631\u064a\u0628\u064a\u0629 \u0644\u0645\u062f\u0629 "+BA.NumberToString(((1+ _at1)-Double.parseDouble(_dateall)))+"\u064a\u0648\u0645"),BA.ObjectToCharSequence("Digital Pharmacy"),mostCurrent.activityBA);
// During the trial, button 8 appears so the user can open examcar4 directly.
mostCurrent._button8.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button6.setEnabled(true);
 };
 };
 } else {
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button6.setEnabled(true);
 };
 }
       catch (Exception e) {
			// This runs when the list file could not be read or compared. It repeats the trial
			// logic above with SysDT1 read inline.
			processBA.setLastException(e);
mostCurrent._dd.setYear(DateTime.GetYear(DateTime.getNow()));
mostCurrent._dd.setMonth(DateTime.GetMonth(DateTime.getNow()));
mostCurrent._dd.setDayOfMonth(DateTime.GetDayOfMonth(DateTime.getNow()));
if (mostCurrent._dd.getMonth()<10) {
_dateall = BA.NumberToString(mostCurrent._dd.getYear())+"0"+BA.NumberToString(mostCurrent._dd.getMonth())+BA.NumberToString(mostCurrent._dd.getDayOfMonth());}
else {
_dateall = BA.NumberToString(mostCurrent._dd.getYear())+BA.NumberToString(mostCurrent._dd.getMonth())+BA.NumberToString(mostCurrent._dd.getDayOfMonth());};
if ((BA.ObjectToString(File.Exists(main._azizdir,"/android/data/com.facebook.katana/facebook.msg"))).equals(BA.ObjectToString(true))) {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,examcar4.getObject());
 }else {
try {
if ((BA.ObjectToString(File.Exists(File.getDirInternal(),"/SysDT1"))).equals(BA.ObjectToString(false))) {
File.WriteString(File.getDirInternal(),"/SysDT1",_dateall);
 };
 }
       catch (Exception ex) {
			processBA.setLastException(ex);
mostCurrent._button1.setEnabled(false);
mostCurrent._button2.setEnabled(false);
mostCurrent._button3.setEnabled(false);
mostCurrent._button4.setEnabled(false);
mostCurrent._button5.setEnabled(false);
mostCurrent._button6.setEnabled(false);
Common.Msgbox(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u062a\u0641\u0639\u064a\u0644 \u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0645\u0646\n\u0627\u0644\u0636\u0628\u0638 \u062b\u0645\n\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u062b\u0645\n \u062b\u0645 Digital Pharmacy Drugs Index\n\u0627\u0644\u062a\u0631\u0627\u062e\u064a\u0635"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
Common.ExitApplication();
 };
// The value is read again directly. An unreadable or non-numeric SysDT1 throws from
// _activity_create.
double _at1 = Double.parseDouble(File.ReadString(File.getDirInternal(),"/SysDT1"));
if ((Double.parseDouble(_dateall)>=(1+ _at1) || Double.parseDouble(_dateall)<_at1)) {
File.MakeDir(main._azizdir,"/android");
File.MakeDir(main._azizdir,"/android/data");
File.MakeDir(main._azizdir,"/android/data/com.facebook.katana");
File.WriteString(main._azizdir,"/android/data/com.facebook.katana/facebook.msg",_dateall);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,examcar4.getObject());
 }
else {
Common.Msgbox(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0629 \u062a\u062c\u0631\u064a\u0628\u064a\u0629 \u0644\u0645\u062f\u0629 "+BA.NumberToString(((1+ _at1)-Double.parseDouble(_dateall)))+"\u064a\u0648\u0645"),BA.ObjectToCharSequence("Digital Pharmacy"),mostCurrent.activityBA);
mostCurrent._button8.setVisible(true);
mostCurrent._button1.setEnabled(true);
mostCurrent._button2.setEnabled(true);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
mostCurrent._button5.setEnabled(true);
mostCurrent._button6.setEnabled(true);
 };
 };
 };
// Each button is wrapped as a label so _setcolorstatelist can set its text colours. The text is
// light gray while pressed and the button's own colour otherwise.
LabelWrapper _label7 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._button7.getObject());
_setcolorstatelist(_label7,Colors.LightGray,mostCurrent._button7.getTextColor());
LabelWrapper _label8 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._button8.getObject());
_setcolorstatelist(_label8,Colors.LightGray,mostCurrent._button8.getTextColor());
// Deletes the four namdd files under main._azizdir on every create.
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd3");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
// Empties _redsyd after the check so the list read from storage is no longer held.
mostCurrent._redsyd.Initialize();
// Opens res.gdl from the internal folder. A missing or unreadable file throws out of
// _activity_create.
_reade1.Initialize(File.getDirInternal(),"res.gdl");
_reade2 = _reade1.GetSheet(0);
_bmp.Initialize(File.getDirAssets(),"fb_icutout.png");
_bmp2.Initialize(File.getDirAssets(),"nodgold (2).png");
_listsharikasw.Initialize();
_genericsw.Initialize();
_tradesw.Initialize();
_listestamalsw.Initialize();
_listwakelsw.Initialize();
_shklsysw.Initialize();
_wkelnumsw.Initialize();
_krwshsw.Initialize();
_listsharikantp.Initialize();
_listwakelntp.Initialize();
_listsharikap.Initialize();
_genericp.Initialize();
_tradep.Initialize();
_tradesh.Initialize();
_listestamalp.Initialize();
_listwakelp.Initialize();
_shklsyp.Initialize();
_wkelnump.Initialize();
_krwshp.Initialize();
// The row count is read once. Each row adds one value to every list, which keeps them aligned by
// index.
final int rowsCount = _reade2.getRowsCount();
for (int _i = 0; _i < rowsCount; _i++) {
// Columns 0 to 7 go into the full p lists in a fixed order. Column 6 goes to _krwshp and column 7
// to _wkelnump.
_tradep.Add(_reade2.GetCellValue(0,_i));
_genericp.Add(_reade2.GetCellValue(1,_i));
_listestamalp.Add(_reade2.GetCellValue(2,_i));
_listsharikap.Add(_reade2.GetCellValue(3,_i));
_listwakelp.Add(_reade2.GetCellValue(4,_i));
_shklsyp.Add(_reade2.GetCellValue(5,_i));
_krwshp.Add(_reade2.GetCellValue(6,_i));
_wkelnump.Add(_reade2.GetCellValue(7,_i));
// The same columns go into the sw lists, which the loop below deduplicates.
_tradesw.Add(_reade2.GetCellValue(0,_i));
_genericsw.Add(_reade2.GetCellValue(1,_i));
_listestamalsw.Add(_reade2.GetCellValue(2,_i));
_listsharikasw.Add(_reade2.GetCellValue(3,_i));
_listwakelsw.Add(_reade2.GetCellValue(4,_i));
_shklsysw.Add(_reade2.GetCellValue(5,_i));
_krwshsw.Add(_reade2.GetCellValue(6,_i));
_wkelnumsw.Add(_reade2.GetCellValue(7,_i));
// Columns 3 and 4 and column 0 are copied again into lists that are never deduplicated.
_listsharikantp.Add(_reade2.GetCellValue(3,_i));
_listwakelntp.Add(_reade2.GetCellValue(4,_i));
_tradesh.Add(_reade2.GetCellValue(0,_i));
 }
// Drop repeated trade names from the search lists
Map _seen = new Map();
// Used as a set of trade names already kept. Only the keys matter, and the values are empty
// strings.
_seen.Initialize();
_seen.Clear();
for (int _i = 0; _i < _tradesw.getSize(); _i++) {
String _item = BA.ObjectToString(_tradesw.Get(_i));
if (_seen.ContainsKey(_item)) {
// Removes the same index from all eight sw lists so they stay aligned. The first row with a given
// name is kept.
_tradesw.RemoveAt(_i);
_genericsw.RemoveAt(_i);
_listestamalsw.RemoveAt(_i);
_listsharikasw.RemoveAt(_i);
_listwakelsw.RemoveAt(_i);
_shklsysw.RemoveAt(_i);
_krwshsw.RemoveAt(_i);
_wkelnumsw.RemoveAt(_i);
// Steps back one so the element that moved into this index is checked next. For names A, B, A, C,
// the second A at index 2 is removed, and C, now at index 2, is checked next.
_i = _i-1;
 }else {
_seen.Put(_item,"");
 };
 }
return "";
}
/**
 * The back key triggers the double-tap helper and is always consumed. Other keys return false and
 * go to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
// A single press does not close the screen. A second press within 2000 ms triggers the close path
// set up in _activity_create.
mostCurrent._doubletap._taptoclose();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
Common.StartActivity(processBA,first1.getObject());
return "";
}
public static String  _button2_click() throws Exception{
Common.StartActivity(processBA,tjari.getObject());
return "";
}
public static String  _button3_click() throws Exception{
Common.StartActivity(processBA,wakel.getObject());
return "";
}
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,shrika.getObject());
return "";
}
public static String  _button5_click() throws Exception{
Common.StartActivity(processBA,dalells.getObject());
return "";
}
public static String  _button6_click() throws Exception{
Common.StartActivity(processBA,dalellp.getObject());
return "";
}
public static String  _button7_click() throws Exception{
Common.StartActivity(processBA,aqtrah.getObject());
return "";
}
/**
 * Opens examcar4 and closes this screen, so going back does not return here.
 */
public static String  _button8_click() throws Exception{
Common.StartActivity(processBA,examcar4.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised as the globals event for each new activity, before activity_create. It replaces every
 * instance object of mostCurrent.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._azimei = new Phone.PhoneId();
_azizcalcimei = "";
_azizcalcimei1 = "";
_azimid = "";
_aziasc = "";
_azizsecr = "";
mostCurrent._doubletap = new com.BraviNia.doubletaptoclose();
mostCurrent._redsyd = new List();
mostCurrent._dd = new InputDialog.DateDialog();
_dateall = "";
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
// Index 0 is never written, and slots 1 to 15 are filled by _activity_create.
_azi = new String[16];
Arrays.fill(_azi,"");
mostCurrent._button6 = new ButtonWrapper();
mostCurrent._button7 = new ButtonWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._button8 = new ButtonWrapper();
return "";
}
/**
 * Creates the shared lists and wrappers once per process. Each list still needs Initialize, which
 * _activity_create does before filling it.
 */
public static String  _process_globals() throws Exception{
_reade1 = new WorkbookWrapper();
_reade2 = new WorkbookWrapper.SheetWrapper();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp2 = new CanvasWrapper.BitmapWrapper();
_listsharikap = new List();
_genericp = new List();
_tradep = new List();
_listestamalp = new List();
_listwakelp = new List();
_shklsyp = new List();
_wkelnump = new List();
_krwshp = new List();
_tradesh = new List();
_listsharikasw = new List();
_genericsw = new List();
_tradesw = new List();
_listestamalsw = new List();
_listwakelsw = new List();
_shklsysw = new List();
_wkelnumsw = new List();
_krwshsw = new List();
_listwakelntp = new List();
_listsharikantp = new List();
_natr1 = new List();
_natr2 = new List();
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Builds a ColorStateList from two state sets and gives it to the view's setTextColor through
 * JavaObject reflection.
 */
public static String  _setcolorstatelist(LabelWrapper _label,int _pressedcolor,int _normalcolor) throws Exception{
int[][] _states = new int[2][];
for (int i0 = 0;i0 < _states.length;i0++) {
_states[i0] = new int[1];
}
// The list picks the first matching state set. A pressed button is also enabled, so pressed must
// come first for the pressed colour to show.
_states[0][0] = android.R.attr.state_pressed;
_states[1][0] = android.R.attr.state_enabled;
JavaObject _jo = new JavaObject();
// The colours line up with the state sets by index: the pressed colour for state_pressed and the
// normal colour for state_enabled.
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,new int[]{_pressedcolor,_normalcolor}});
JavaObject _joview = new JavaObject();
_joview = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject());
// The wrapper holds the same underlying TextView, so the colours apply to the button itself.
_joview.RunMethod("setTextColor",new Object[]{_jo.getObject()});
return "";
}
}
