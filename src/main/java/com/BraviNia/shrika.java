/*
 * Android activity that lets the user pick a company name from an autocomplete box and lists that
 * company's rows as cards, 20 per page. The overridden lifecycle methods forward Android callbacks
 * into B4A events through the shared processBA. The static _activity_create, click handlers and
 * resumable subs do the screen's work through mostCurrent. Picking a name copies the matching rows
 * of parallel lists taken from main2 into filtered lists, and Button1 and Button2 page forward and
 * back. Each page shown while paging is written to files so Button2 can rebuild it, and card
 * actions hand the chosen row to other activities through small files in a data folder under
 * main's _azizdir.
 */
package com.BraviNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class shrika extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static handler below reaches the screen's views
	 * through it, so they only work while it is non-null.
	 */
	public static shrika mostCurrent;
	/**
	 * Static so that the static WaitForLayout can tell whether afterFirstLayout already ran for
	 * the current instance; onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, created by the first onCreate and reused by later instances;
	 * it raises events and runs hooks for all of them.
	 */
	public static BA processBA;
	/**
	 * Created only in afterFirstLayout, so it is null between onCreate and the first layout pass;
	 * onResume relies on that to skip its posted resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish that
     * older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public static B4XViewWrapper.XUI _xui = null;
/**
 * Zero-based number of the page of 20 cards on screen. Card handlers add _count*20 to a card's
 * position to reach its row in the filtered lists.
 */
public static int _count = 0;
/**
 * Number of filtered rows from the start of the current page to the end; a value above 20 means
 * another page follows the current one.
 */
public static int _sizesh = 0;
/**
 * Total number of rows that matched the chosen company, set once per search.
 */
public static int _sizeall = 0;
/**
 * Absolute row index that Button1 uses as its loop cursor through the filtered lists.
 */
public static int _tdar = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ACActionBar _toolbarhelper = null;
public AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public com.BraviNia.customlistview _clv1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
public CanvasWrapper.BitmapWrapper _bmp2 = null;
public LabelWrapper _estamalbal1 = null;
public com.BraviNia.autotextsizelabel _lalsharka = null;
public LabelWrapper _lblaction1 = null;
public LabelWrapper _lblaction2 = null;
public com.BraviNia.autotextsizelabel _lblcontent = null;
public com.BraviNia.autotextsizelabel _lbltitle = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _pdelbt = null;
/**
 * Names offered by the autocomplete. After _activity_create it is main2's list with repeated names
 * removed.
 */
public List _listsharikant = null;
public List _generics = null;
public List _trades = null;
public List _listestamals = null;
public List _listwakels = null;
public List _shklsys = null;
public List _wkelnums = null;
public List _krwshs = null;
public List _tradents = null;
/**
 * Company of each row of the full data set. Together with _generics, _trades, _listestamals,
 * _listwakels, _shklsys, _wkelnums and _krwshs it forms parallel lists that the item click reads
 * at the same index, so they must stay equal in length and order.
 */
public List _listsharikas = null;
/**
 * Filtered counterparts of the lists above. The item click appends to all of the singular lists in
 * one step, so index i of _trade, _generic, _listwakel, _wkelnum and the others describes the same
 * row.
 */
public List _listsharika = null;
public List _generic = null;
public List _trade = null;
public List _listestamal = null;
public List _listwakel = null;
public List _shklsy = null;
public List _wkelnum = null;
public List _krwsh = null;
public List _tradent = null;
/**
 * _cd1 is the rounded background of the autocomplete box; both drawables are built in _globals.
 */
public ColorDrawable _cd1 = null;
public ColorDrawable _cd2 = null;
/**
 * The values of the page currently shown, in display order. They are written to the page files and
 * replaced by the files' contents in Button2.
 */
public List _tradenwc = null;
public List _listestamalnwc = null;
public List _genericnwc = null;
public List _listwakelnwc = null;
public com.BraviNia.main _main = null;
public com.BraviNia.main2 _main2 = null;
public com.BraviNia.first1 _first1 = null;
public com.BraviNia.tjari _tjari = null;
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
 * Runs the process globals of the app's main class by reflection, with the class name built from
 * the package name at run time. Any failure, including a missing class or method, is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return shrika.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event so later events skip the
	 * lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event sub is looked up.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, Back is posted to the handler and reported as handled at once. The
			// event sub then runs after onKeyDown has returned, and HandleKeyDelayed finishes the
			// activity itself if the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();//HandleKeyDelayed will call KeyPress
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys, and Back on older versions, run the sub in place so that its result
				// decides whether the system also gets the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. runDirectly returns the result that onKeyDown
	 * uses, and run is the posted form used for Back.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. A false result closes the activity for Back, and
			// for any other key it lets the key through to the system.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so that later getIntent calls see the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause callbacks before the first layout, when there is no _activity yet, or from an
        // instance that is no longer current raise no event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (shrika) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (shrika) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and the process is not marked paused, so
        // no resume is needed afterwards.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a new onCreate can close
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * mostCurrent when the message runs. If it paused or was replaced in between, the message does
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (shrika) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA receives all three values, while the hook is given only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read at the same index, so each event pairs a
        // permission name with whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per requested permission, in request order.
            Object[] res = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

@Override
public void addMenuItem(B4AMenuItem item) {
	// The list is created on first use, and onCreateOptionsMenu treats a null list as having no
	// menu.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled through reflection only when an activity_actionbarhomeclick
        // sub exists. A reflection failure is only printed, so the menu is still built.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true has handled the menu, and the items below are not added.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// Returning false when no item was ever added shows no options menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                // From API 11, items marked addToBar are shown in the action bar when there is
                // room.
                if (bmi.addToBar) {
			        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each item raises its event name in lower case plus _click, with the item's title as the
		// sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The up or home button raises activity_actionbarhomeclick and is consumed; all other items go
    // to the base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
	 * Re-posts itself every 5 ms until the layout has a width, then pins the layout's parameters
	 * to its measured size and runs afterFirstLayout. The static flag stops a second run, and a
	 * null mostCurrent stops polling when the activity went away meanwhile.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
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
	 * Builds the activity's BA and wrapper, runs process and activity globals, then raises
	 * activity_create and activity_resume in that order. The event subs need activityBA and
	 * _activity, which is why this step waits for the first layout pass.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.shrika");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.shrika", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before _globals, and _globals before activity_create, so the view
        // wrappers exist when _activity_create loads its layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (shrika) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst becomes false once create has been raised. If during activity_create this
		// instance was paused or another one became current, the resume step below is skipped.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (shrika) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because WaitForLayout and afterFirstLayout act only on the current instance.
        mostCurrent = this;
		// The process BA and the device scale are set up once, on the first creation in the
		// process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.shrika");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (shrika).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is started here after 5 ms;
        // otherwise wl is left to that helper, which receives it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Loads the Shrikaform layout and sets the toolbar's up icon from an asset. It prepares the
	 * autocomplete with main2's names and a flat grey drop-down, and resets the page counter.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Shrikaform",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
BitmapDrawable _updrawable = new BitmapDrawable();
_updrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject());
mostCurrent._toolbarhelper.setUpIndicatorDrawable(_updrawable.getObject());
mostCurrent._actoolbarlight1.InitMenuListener();
JavaObject _jo = new JavaObject();
ColorDrawable _dropdownbackground = new ColorDrawable();
// Opaque light grey with a corner radius of 0, used below as the drop-down background.
_dropdownbackground.Initialize((int) (0xfff3f3f3),(int) (0));
mostCurrent._autocompleteedittext1.setHint("\u0627\u0643\u062a\u0628 \u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629 \u0647\u0646\u0627         ");
mostCurrent._clv1._clear();
_count = (int) (0);
// Each list is initialised and emptied. The nine lists that take main2's data are replaced below,
// while the filtered and page lists start empty for the first search.
mostCurrent._listsharikas.Initialize();
mostCurrent._listsharikant.Initialize();
mostCurrent._generics.Initialize();
mostCurrent._trades.Initialize();
mostCurrent._tradents.Initialize();
mostCurrent._listestamals.Initialize();
mostCurrent._listwakels.Initialize();
mostCurrent._shklsys.Initialize();
mostCurrent._wkelnums.Initialize();
mostCurrent._krwshs.Initialize();
mostCurrent._listsharika.Initialize();
mostCurrent._generic.Initialize();
mostCurrent._trade.Initialize();
mostCurrent._tradent.Initialize();
mostCurrent._listestamal.Initialize();
mostCurrent._listwakel.Initialize();
mostCurrent._shklsy.Initialize();
mostCurrent._wkelnum.Initialize();
mostCurrent._krwsh.Initialize();
mostCurrent._tradenwc.Initialize();
mostCurrent._listestamalnwc.Initialize();
mostCurrent._genericnwc.Initialize();
mostCurrent._listwakelnwc.Initialize();
mostCurrent._listsharikas.Clear();
mostCurrent._listsharikant.Clear();
mostCurrent._generics.Clear();
mostCurrent._trades.Clear();
mostCurrent._tradents.Clear();
mostCurrent._listestamals.Clear();
mostCurrent._listwakels.Clear();
mostCurrent._shklsys.Clear();
mostCurrent._wkelnums.Clear();
mostCurrent._krwshs.Clear();
mostCurrent._listsharika.Clear();
mostCurrent._generic.Clear();
mostCurrent._trade.Clear();
mostCurrent._tradent.Clear();
mostCurrent._listestamal.Clear();
mostCurrent._listwakel.Clear();
mostCurrent._shklsy.Clear();
mostCurrent._wkelnum.Clear();
mostCurrent._krwsh.Clear();
mostCurrent._tradenwc.Clear();
mostCurrent._listestamalnwc.Clear();
mostCurrent._genericnwc.Clear();
mostCurrent._listwakelnwc.Clear();
mostCurrent._bmp.Initialize(File.getDirAssets(),"fb_icutout.png");
mostCurrent._bmp2.Initialize(File.getDirAssets(),"nodgold (2).png");
mostCurrent._autocompleteedittext1.setBackground(mostCurrent._cd1.getObject());
// From here these lists are main2's own list objects, which the item click reads by the same
// index. _listsharikant is main2's name list, so the removals below change that list as well.
mostCurrent._listsharikas = mostCurrent._main2._listsharikasw;
mostCurrent._generics = mostCurrent._main2._genericsw;
mostCurrent._trades = mostCurrent._main2._tradesw;
mostCurrent._listestamals = mostCurrent._main2._listestamalsw;
mostCurrent._listwakels = mostCurrent._main2._listwakelsw;
mostCurrent._listsharikant = mostCurrent._main2._listsharikantp;
mostCurrent._wkelnums = mostCurrent._main2._wkelnumsw;
mostCurrent._krwshs = mostCurrent._main2._krwshsw;
mostCurrent._shklsys = mostCurrent._main2._shklsysw;
// remove duplicate company names before they are offered as suggestions
Map _seen = new Map();
_seen.Initialize();
_seen.Clear();
// The map only records names already met; its values are unused empty strings.
for (int _i = 0; _i < mostCurrent._listsharikant.getSize(); _i++) {
String _item = BA.ObjectToString(mostCurrent._listsharikant.Get(_i));
if (_seen.ContainsKey(_item)) { 
mostCurrent._listsharikant.RemoveAt(_i);
// Stepping back one keeps the loop on the same index, which now holds the next element. For
// example, with [A, B, A, C] the second A is removed at index 2, the index becomes 1, and the loop
// continues at 2 with C.
_i = (int) (_i-1);
 }else {
_seen.Put(_item,"");
 };
 }
// The deduplicated names become the suggestions, drawn with the box's own typeface and text size,
// left aligned, in black.
mostCurrent._autocompleteedittext1.SetItems2(processBA,mostCurrent._listsharikant,mostCurrent._autocompleteedittext1.getTypeface(),Gravity.LEFT,mostCurrent._autocompleteedittext1.getTextSize(),Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
// The wrapper is reused as a JavaObject on the underlying view so that
// setDropDownBackgroundDrawable can be called by reflection.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._autocompleteedittext1.getObject());
_jo.RunMethod("setDropDownBackgroundDrawable",new Object[]{(Object)(_dropdownbackground.getObject())});
return "";
}
/**
 * On Back, deletes the four hand-over files and everything in the page folder, closes this screen
 * and starts main2. Returning false for Back also makes HandleKeyDelayed call finish, and other
 * keys are left to the system.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd3");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
// Only the contents of the page folder are removed; the folder itself stays.
_deletefolderrecursive(mostCurrent._main._azizdir+"/android/data/com.ACC-Syd.ACC/page");
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The search runs as a resumable sub so the progress dialog can appear during a 20 ms Sleep before
 * the long loop. parent is null, but every member reached through it is static, so those accesses
 * resolve to the class fields.
 */
public static void _autocompleteedittext1_itemclick(String _value) throws Exception{
ResumableSub_AutoCompleteEditText1_ItemClick rsub = new ResumableSub_AutoCompleteEditText1_ItemClick(null,_value);
rsub.resume(processBA, null);
}
// Collects every product of the chosen company and shows the first page (up to 20 items).
public static class ResumableSub_AutoCompleteEditText1_ItemClick extends BA.ResumableSub {
public ResumableSub_AutoCompleteEditText1_ItemClick(com.BraviNia.shrika parent,String _value) {
this.parent = parent;
this._value = _value;
}
com.BraviNia.shrika parent;
String _value;
/**
 * _al scans the full lists and _tda the filtered ones. _content, _ssharka and _estamalw hold the
 * three text lines of the card being built.
 */
int _al = 0;
int _tda = 0;
String _content = "";
String _ssharka = "";
String _estamalw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step, and state names the next one. The loop runs until a step returns
    // (after Sleep, which calls resume again at state 87) or state reaches -1. When a step throws,
    // a nonzero catchState becomes the next state and the exception is stored in processBA; with
    // catchState 0 it propagates.
    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
Common.Sleep(mostCurrent.activityBA,this,(int) (20));
this.state = 87;
return;
case 87:
this.state = 1;
// Clears the previous search first: the cards, the page lists and files, namdd4 and all filtered
// lists.
parent._count = (int) (0);
parent.mostCurrent._clv1._clear();
parent.mostCurrent._tradenwc.Clear();
parent.mostCurrent._listestamalnwc.Clear();
parent.mostCurrent._genericnwc.Clear();
parent.mostCurrent._listwakelnwc.Clear();
parent.mostCurrent._label3.setVisible(Common.True);
_deletefolderrecursive(parent.mostCurrent._main._azizdir+"/android/data/com.ACC-Syd.ACC/page");
File.Delete(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
parent.mostCurrent._trade.Clear();
parent.mostCurrent._generic.Clear();
parent.mostCurrent._listestamal.Clear();
parent.mostCurrent._listsharika.Clear();
parent.mostCurrent._listwakel.Clear();
parent.mostCurrent._shklsy.Clear();
parent.mostCurrent._wkelnum.Clear();
parent.mostCurrent._krwsh.Clear();
_al = (int) (0);
break;

case 1:
this.state = 8;
// Loop over every row of the full data set. Rows whose company equals the chosen value exactly are
// copied at the same index from each parallel list. For example, if rows 3 and 7 match, index 0 of
// every filtered list comes from row 3 and index 1 from row 7.
if (_al != parent.mostCurrent._listsharikas.getSize()) this.state = 3;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if ((_value).equals(BA.ObjectToString(parent.mostCurrent._listsharikas.Get(_al)))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.mostCurrent._trade.Add(parent.mostCurrent._trades.Get(_al));
parent.mostCurrent._generic.Add(parent.mostCurrent._generics.Get(_al));
parent.mostCurrent._listestamal.Add(parent.mostCurrent._listestamals.Get(_al));
parent.mostCurrent._listsharika.Add(parent.mostCurrent._listsharikas.Get(_al));
parent.mostCurrent._listwakel.Add(parent.mostCurrent._listwakels.Get(_al));
parent.mostCurrent._shklsy.Add(parent.mostCurrent._shklsys.Get(_al));
parent.mostCurrent._wkelnum.Add(parent.mostCurrent._wkelnums.Get(_al));
parent.mostCurrent._krwsh.Add(parent.mostCurrent._krwshs.Get(_al));
break;

case 7:
this.state = 1;
_al++;
break;

case 8:
this.state = 9;
parent.mostCurrent._label1.setVisible(Common.True);
// _sizesh starts equal to the total, because the first page begins at row 0.
parent._sizeall = parent.mostCurrent._trade.getSize();
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent._sizeall));
parent._sizesh = parent.mostCurrent._trade.getSize();
break;

case 9:
this.state = 86;
// Up to 20 matches fit on one page, so both paging buttons stay hidden and no page files are
// written. With more than 20, only rows 0 to 19 are shown, Button1 is offered and the page is
// saved as page 0.
if (parent._sizesh<=20) { 
this.state = 11;
}else {
this.state = 49;
}
break;

case 11:
this.state = 12;
parent.mostCurrent._button1.setVisible(Common.False);
parent.mostCurrent._button2.setVisible(Common.False);
// For a single page, the label shows the number of matches.
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._sizesh));
_tda = (int) (0);
break;

case 12:
this.state = 47;
if (_tda != parent._sizesh) this.state = 14;
break;

case 14:
this.state = 15;
break;

// Each card line is built in its own try region: the agent line (17/19), the generic line (22 to
// 30), the use line (33/35) and the card itself (38/40). A failure in one region gives that line
// fixed fallback text, and the next region still runs.
case 15:
this.state = 20;
this.catchState = 19;
this.state = 17;
break;

case 17:
this.state = 20;
this.catchState = 19;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : "+BA.ObjectToString(parent.mostCurrent._listwakel.Get(_tda));
break;

case 19:
this.state = 20;
this.catchState = 0;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : \u062e\u0637\u0623 ";
break;

case 20:
this.state = 31;
this.catchState = 0;
this.catchState = 30;
this.state = 22;
break;

case 22:
this.state = 23;
this.catchState = 30;
break;

case 23:
this.state = 28;
// The generic values *** and Advanced Formula both produce the same fixed line, and further on
// they disable the alternatives button of that card.
if ((parent.mostCurrent._generic.Get(_tda)).equals("***") || (parent.mostCurrent._generic.Get(_tda)).equals("Advanced Formula")) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
break;

case 27:
this.state = 28;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._generic.Get(_tda));
break;

case 28:
this.state = 31;
break;

case 30:
this.state = 31;
this.catchState = 0;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :\u062e\u0637\u0623 ";
break;

case 31:
this.state = 36;
this.catchState = 0;
this.catchState = 35;
this.state = 33;
break;

case 33:
this.state = 36;
this.catchState = 35;
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamal.Get(_tda));
break;

case 35:
this.state = 36;
this.catchState = 0;
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  :\u062e\u0637\u0623 ";
break;

case 36:
this.state = 41;
this.catchState = 0;
this.catchState = 40;
this.state = 38;
break;

case 38:
this.state = 41;
this.catchState = 40;
// The card width follows the list view's current width, and the card is added at the end of the
// list.
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(_tda)),_ssharka,_content,_estamalw).getObject()),"");
break;

case 40:
this.state = 41;
this.catchState = 0;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()),"");
// Only a card that the failed item left behind is removed; the placeholder keeps the item's place.
if (parent.mostCurrent._clv1._getsize()>_tda+1) {
parent.mostCurrent._clv1._removeat(_tda);
 };
break;

case 41:
this.state = 46;
this.catchState = 0;
// Acts on the _pdelbt of the card just created. For those two generic values it is disabled with
// one fixed text; otherwise it is enabled with another.
if ((parent.mostCurrent._generic.Get(_tda)).equals("***") || (parent.mostCurrent._generic.Get(_tda)).equals("Advanced Formula")) { 
this.state = 43;
}else {
this.state = 45;
}
break;

case 43:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.False);
break;

case 45:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.True);
break;

case 46:
this.state = 12;
_tda++;
break;

case 47:
this.state = 86;
break;

case 49:
this.state = 50;
parent.mostCurrent._button1.setVisible(Common.True);
parent.mostCurrent._button1.setEnabled(Common.True);
parent.mostCurrent._button2.setVisible(Common.False);
parent.mostCurrent._button2.setEnabled(Common.False);
// Shows the number of the last row on the page, for example 0*20+20 = 20 on page 0.
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
_tda = (int) (0);
break;

case 50:
this.state = 85;
// Runs exactly 20 times; rows 0 to 19 exist because this branch needs more than 20 matches.
if (_tda != 20) this.state = 52;
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
break;

case 55:
this.state = 58;
this.catchState = 57;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : "+BA.ObjectToString(parent.mostCurrent._listwakel.Get(_tda));
// Unlike the single-page branch, the values shown are also collected in the page lists for saving.
// An entry is added only after its value was read without an exception.
parent.mostCurrent._listwakelnwc.Add(parent.mostCurrent._listwakel.Get(_tda));
break;

case 57:
this.state = 58;
this.catchState = 0;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : \u062e\u0637\u0623 ";
break;

case 58:
this.state = 69;
this.catchState = 0;
this.catchState = 68;
this.state = 60;
break;

case 60:
this.state = 61;
this.catchState = 68;
break;

case 61:
this.state = 66;
if ((parent.mostCurrent._generic.Get(_tda)).equals("***") || (parent.mostCurrent._generic.Get(_tda)).equals("Advanced Formula")) { 
this.state = 63;
}else {
this.state = 65;
}
break;

case 63:
this.state = 66;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
break;

case 65:
this.state = 66;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._generic.Get(_tda));
break;

case 66:
this.state = 69;
parent.mostCurrent._genericnwc.Add(parent.mostCurrent._generic.Get(_tda));
break;

case 68:
this.state = 69;
this.catchState = 0;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :\u062e\u0637\u0623 ";
break;

case 69:
this.state = 74;
this.catchState = 0;
this.catchState = 73;
this.state = 71;
break;

case 71:
this.state = 74;
this.catchState = 73;
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamal.Get(_tda));
parent.mostCurrent._listestamalnwc.Add(parent.mostCurrent._listestamal.Get(_tda));
break;

case 73:
this.state = 74;
this.catchState = 0;
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  :\u062e\u0637\u0623 ";
break;

case 74:
this.state = 79;
this.catchState = 0;
this.catchState = 78;
this.state = 76;
break;

case 76:
this.state = 79;
this.catchState = 78;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(_tda)),_ssharka,_content,_estamalw).getObject()),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(_tda));
break;

case 78:
this.state = 79;
this.catchState = 0;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()),"");
break;

case 79:
this.state = 84;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(_tda)).equals("***") || (parent.mostCurrent._generic.Get(_tda)).equals("Advanced Formula")) { 
this.state = 81;
}else {
this.state = 83;
}
break;

case 81:
this.state = 84;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.False);
break;

case 83:
this.state = 84;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.True);
break;

case 84:
this.state = 50;
_tda++;
break;

case 85:
this.state = 86;
// the shown page is stored so that Button2 can go back to it
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listwakelnwc);
// Together, the four files shW, shT, shE and shG with the page number hold one page; for example,
// shT0 holds page 0's trade names. Button2 reads the same four names back.
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
// Only the view that _pdelbt refers to at this point gets this text colour.
parent.mostCurrent._pdelbt.setTextColor(Colors.RGB((int) (78),(int) (81),(int) (171)));
break;

case 86:
this.state = -1;
// Every path ends here: the dialog is closed and the list scrolls back to its first card.
Common.ProgressDialogHide();
parent.mostCurrent._clv1._scrolltoitem((int) (0));
break;
            }
        } 
        catch (Exception e) {
            if (catchState == 0) throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }

}
}
public static void _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
// Shows the next page of 20 items.
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(com.BraviNia.shrika parent) {
this.parent = parent;
}
com.BraviNia.shrika parent;
/**
 * _tda2 holds the first row of the new page so that the loop can stop 20 rows later; the three
 * strings are the card lines as in the item click.
 */
int _tda2 = 0;
String _content = "";
String _ssharka = "";
String _estamalw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
Common.Sleep(mostCurrent.activityBA,this,(int) (20));
this.state = 49;
return;
case 49:
this.state = 1;
parent.mostCurrent._clv1._clear();
parent.mostCurrent._tradenwc.Clear();
parent.mostCurrent._genericnwc.Clear();
parent.mostCurrent._listestamalnwc.Clear();
parent.mostCurrent._listwakelnwc.Clear();
// Moving forward, with 45 matches on page 0 as an example: _count becomes 1, _sizesh becomes 25,
// and _tdar and _tda2 become 20, the first row of the new page.
parent._count = (int) (parent._count+1);
parent.mostCurrent._button2.setEnabled(Common.True);
parent.mostCurrent._button2.setVisible(Common.True);
parent._sizesh = (int) (parent._sizesh-20);
parent._tdar = (int) (parent._sizeall-parent._sizesh);
_tda2 = (int) (parent._sizeall-parent._sizesh);
break;

case 1:
this.state = 48;
// With more than 20 rows left, a full page of rows _tdar to _tdar+19 is shown and Button1 stays.
// Otherwise the remaining rows up to _sizeall are shown, the label shows the total and Button1 is
// hidden. With 45 matches, the second press reaches _sizesh 5 and shows rows 40 to 44.
if (parent._sizesh>20) { 
this.state = 3;
}else {
this.state = 26;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
break;

case 4:
this.state = 24;
// _tda2 stays fixed while _tdar advances, so the loop stops after exactly 20 rows.
if (parent._tdar != _tda2+20) this.state = 6;
break;

case 6:
this.state = 7;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : "+BA.ObjectToString(parent.mostCurrent._listwakel.Get(parent._tdar));
parent.mostCurrent._listwakelnwc.Add(parent.mostCurrent._listwakel.Get(parent._tdar));
break;

case 7:
this.state = 12;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals("***") || (parent.mostCurrent._generic.Get(parent._tdar)).equals("Advanced Formula")) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
break;

case 11:
this.state = 12;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._generic.Get(parent._tdar));
break;

case 12:
this.state = 13;
parent.mostCurrent._genericnwc.Add(parent.mostCurrent._generic.Get(parent._tdar));
// Here only the card creation is inside a try region. A failure while reading the agent, generic
// or use values propagates out of resume.
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamal.Get(parent._tdar));
parent.mostCurrent._listestamalnwc.Add(parent.mostCurrent._listestamal.Get(parent._tdar));
break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(parent._tdar)),_ssharka,_content,_estamalw).getObject()),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(parent._tdar));
break;

case 17:
this.state = 18;
this.catchState = 0;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()),"");
break;

case 18:
this.state = 23;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals("***") || (parent.mostCurrent._generic.Get(parent._tdar)).equals("Advanced Formula")) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.False);
break;

case 22:
this.state = 23;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.True);
break;

case 23:
this.state = 4;
parent._tdar++;
break;

case 24:
this.state = 48;
// Saves the page just shown under the new page number, so that Button2 can rebuild it after the
// user moves further on.
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listwakelnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
break;

case 26:
this.state = 27;
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._sizeall));
break;

case 27:
this.state = 47;
if (parent._tdar != parent._sizeall) this.state = 29;
break;

case 29:
this.state = 30;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : "+BA.ObjectToString(parent.mostCurrent._listwakel.Get(parent._tdar));
parent.mostCurrent._listwakelnwc.Add(parent.mostCurrent._listwakel.Get(parent._tdar));
break;

case 30:
this.state = 35;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals("***") || (parent.mostCurrent._generic.Get(parent._tdar)).equals("Advanced Formula")) { 
this.state = 32;
}else {
this.state = 34;
}
break;

case 32:
this.state = 35;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
break;

case 34:
this.state = 35;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._generic.Get(parent._tdar));
break;

case 35:
this.state = 36;
parent.mostCurrent._genericnwc.Add(parent.mostCurrent._generic.Get(parent._tdar));
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamal.Get(parent._tdar));
parent.mostCurrent._listestamalnwc.Add(parent.mostCurrent._listestamal.Get(parent._tdar));
break;

case 36:
this.state = 41;
this.catchState = 40;
this.state = 38;
break;

case 38:
this.state = 41;
this.catchState = 40;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(parent._tdar)),_ssharka,_content,_estamalw).getObject()),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(parent._tdar));
break;

case 40:
this.state = 41;
this.catchState = 0;
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()),"");
break;

case 41:
this.state = 46;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals("***") || (parent.mostCurrent._generic.Get(parent._tdar)).equals("Advanced Formula")) { 
this.state = 43;
}else {
this.state = 45;
}
break;

case 43:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.False);
break;

case 45:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.True);
break;

case 46:
this.state = 27;
parent._tdar++;
break;

case 47:
this.state = 48;
// The last page is saved the same way, and Button1 is turned off because no rows follow.
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listwakelnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
parent.mostCurrent._button1.setEnabled(Common.False);
parent.mostCurrent._button1.setVisible(Common.False);
break;

case 48:
this.state = -1;
Common.ProgressDialogHide();
// Closes the dialog and scrolls to the first card, as at the end of the item click.
parent.mostCurrent._clv1._scrolltoitem((int) (0));
break;
            }
        } 
        catch (Exception e) {
            if (catchState == 0) throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }

}
}
public static void _button2_click() throws Exception{
ResumableSub_Button2_Click rsub = new ResumableSub_Button2_Click(null);
rsub.resume(processBA, null);
}
// Shows the previous page again from the lists stored for it.
public static class ResumableSub_Button2_Click extends BA.ResumableSub {
public ResumableSub_Button2_Click(com.BraviNia.shrika parent) {
this.parent = parent;
}
com.BraviNia.shrika parent;
/**
 * _pr indexes the page lists read back from the files.
 */
int _pr = 0;
String _content = "";
String _ssharka = "";
String _estamalw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Unlike the other two subs, this state machine has no try block, so any exception leaves
    // resume directly.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
Common.Sleep(mostCurrent.activityBA,this,(int) (20));
this.state = 23;
return;
case 23:
this.state = 1;
parent.mostCurrent._clv1._clear();
parent.mostCurrent._button1.setEnabled(Common.True);
parent.mostCurrent._button1.setVisible(Common.True);
// Steps back one page, for example from page 2 to page 1 with the label showing 40. At page 0
// Button2 is disabled and hidden, since no page comes before it.
parent._count = (int) (parent._count-1);
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
break;

case 1:
this.state = 6;
if (parent._count==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._button2.setEnabled(Common.False);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._count==0) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent.mostCurrent._button2.setVisible(Common.False);
break;

case 12:
this.state = 13;
// The page lists are replaced by the lists saved when page _count was shown. The cards come back
// in the same order, and the filtered lists are not touched.
parent.mostCurrent._genericnwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count));
parent.mostCurrent._listwakelnwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count));
parent.mostCurrent._listestamalnwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count));
parent.mostCurrent._tradenwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count));
_pr = (int) (0);
break;

case 13:
this.state = 22;
// The loop is bounded by the saved trade names, and the other three saved lists are read at the
// same index.
if (_pr != parent.mostCurrent._tradenwc.getSize()) this.state = 15;
break;

case 15:
this.state = 16;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644  : "+BA.ObjectToString(parent.mostCurrent._listwakelnwc.Get(_pr));
break;

case 16:
this.state = 21;
if ((parent.mostCurrent._genericnwc.Get(_pr)).equals("***") || (parent.mostCurrent._genericnwc.Get(_pr)).equals("Advanced Formula")) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamalnwc.Get(_pr));
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._tradenwc.Get(_pr)),_ssharka,_content,_estamalw).getObject()),"");
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.False);
break;

case 20:
this.state = 21;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._genericnwc.Get(_pr));
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamalnwc.Get(_pr));
parent.mostCurrent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._tradenwc.Get(_pr)),_ssharka,_content,_estamalw).getObject()),"");
parent.mostCurrent._pdelbt.setVisible(Common.True);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(Common.True);
break;

case 21:
this.state = 13;
_pr++;
break;

case 22:
this.state = -1;
// _sizesh goes back up by 20, so Button1's next subtraction lands on the same page again. For
// example, with 45 matches on page 2, 5 becomes 25, and Button1 then gives page 2, 5 and row 40.
// Button1 recalculates _tdar from _sizeall and _sizesh, so it does not use the value set here.
parent._sizesh = (int) (parent._sizesh+20);
parent._tdar = (int) (parent._tdar-20);
Common.ProgressDialogHide();
parent.mostCurrent._clv1._scrolltoitem((int) (0));
break;
            }
    }

}
}
/**
 * Builds one card: a panel sized to _maxwidth by a height chosen from the screen size, with the
 * Card1 layout loaded and its four labels filled. Both action labels get a light grey pressed
 * colour, and the panel is returned for the list view to add.
 */
public static PanelWrapper  _createitem(int _maxwidth,String _titletext,String _contenttext,String _contenttext2,String _contenttext3) throws Exception{
B4XViewWrapper _p = null;
int _height = 0;
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// taller cards on small screens
_height = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5 ? Common.DipToCurrent((int) (310)) : Common.DipToCurrent((int) (250));
// The panel gets its final size before Card1 is loaded into it.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_maxwidth,_height);
_p.LoadLayout("Card1",mostCurrent.activityBA);
// The label fields refer to views of the card just loaded, so each card must be filled before the
// next _createitem call loads another one.
mostCurrent._lbltitle._settext(_titletext);
mostCurrent._lblcontent._settext(_contenttext);
mostCurrent._lalsharka._settext(_contenttext2);
mostCurrent._estamalbal1.setText(BA.ObjectToCharSequence(_contenttext3));
_setcolorstatelist(mostCurrent._lblaction1,Colors.LightGray,mostCurrent._lblaction1.getTextColor());
_setcolorstatelist(mostCurrent._lblaction2,Colors.LightGray,mostCurrent._lblaction2.getTextColor());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _p.getObject());
}
/**
 * Deletes every file and subfolder inside _folder, depth first: a subfolder is emptied by the
 * recursive call before File.Delete removes it. _folder itself stays, so the page folder still
 * exists for the next WriteList.
 */
public static String  _deletefolderrecursive(String _folder) throws Exception{
anywheresoftware.b4a.objects.collections.List _inthisdirectory = null;
int _i = 0;
_inthisdirectory = new anywheresoftware.b4a.objects.collections.List();
_inthisdirectory = File.ListFiles(_folder);
{
final int step2 = 1;
// With an empty listing the limit is -1, and the loop does not run.
final int limit2 = (int) (_inthisdirectory.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (File.IsDirectory(_folder,BA.ObjectToString(_inthisdirectory.Get(_i)))) { 
_deletefolderrecursive(File.Combine(_folder,BA.ObjectToString(_inthisdirectory.Get(_i))));
 };
File.Delete(_folder,BA.ObjectToString(_inthisdirectory.Get(_i)));
 }
};
return "";
}
/**
 * Creates fresh wrappers and empty lists for this instance and resets the paging counters. It is
 * reached through the globals event in afterFirstLayout, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._autocompleteedittext1 = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clv1 = new com.BraviNia.customlistview();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_count = 0;
mostCurrent._estamalbal1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lalsharka = new com.BraviNia.autotextsizelabel();
mostCurrent._lblaction1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaction2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcontent = new com.BraviNia.autotextsizelabel();
mostCurrent._lbltitle = new com.BraviNia.autotextsizelabel();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pdelbt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listsharikant = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._generics = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._trades = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamals = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._shklsys = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnums = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._krwshs = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tradents = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharikas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharika = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._generic = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._trade = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamal = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakel = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._shklsy = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wkelnum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._krwsh = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tradent = new anywheresoftware.b4a.objects.collections.List();
_sizesh = 0;
_sizeall = 0;
_tdar = 0;
mostCurrent._cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Both fills get a corner radius of 55 and a black border: white with width 8 for _cd1, and amber
// with width 5 for _cd2.
mostCurrent._cd1.Initialize2(Colors.White,(int) (55),(int) (8),Colors.Black);
mostCurrent._cd2.Initialize2(Colors.RGB((int) (255),(int) (204),(int) (0)),(int) (55),(int) (5),Colors.Black);
mostCurrent._tradenwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamalnwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genericnwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listwakelnwc = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Asks whether to show and copy the agent number of the tapped card. If the number has at least 8
 * characters, it is shown in a message box and copied to the clipboard.
 */
public static String  _lblaction1_click() throws Exception{
int _itemindex = 0;
String _agentnumber = "";
int _response = 0;
// item position on the current page plus the offset of the page (20 items per page)
_itemindex = (int) (mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20);
// For example, the third card (position 2) on page 1 maps to row 22 of _listwakel and _wkelnum.
_response = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0639\u0631\u0636 \u0648\u0646\u0633\u062e \u0631\u0642\u0645 "+BA.ObjectToString(mostCurrent._listwakel.Get(_itemindex))+"\u061f"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),"\u0646\u0639\u0645","\u0644\u0627","",mostCurrent._bmp.getObject(),mostCurrent.activityBA);
// The dialog result is mapped to its position in the array: 0 for NEGATIVE, 1 for CANCEL and 2 for
// POSITIVE. NEGATIVE matches no case and falls through to the empty return.
switch (BA.switchObjectToInt(_response ,new Object[]{(Object)(DialogResponse.NEGATIVE),(Object)(DialogResponse.CANCEL),(Object)(DialogResponse.POSITIVE)})) {
case 1: {
return BA.ObjectToString(Common.True);
 }
case 2: {
_agentnumber = BA.ObjectToString(mostCurrent._wkelnum.Get(_itemindex));
// Values shorter than 8 characters get a fixed message instead and are not copied.
if (_agentnumber.length()<8) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0642\u0645 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
return BA.ObjectToString(Common.True);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(_agentnumber),BA.ObjectToCharSequence(mostCurrent._listwakel.Get(_itemindex)),mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,_agentnumber);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0646\u0633\u062e \u0627\u0644\u0631\u0642\u0645 "),Common.False);
return BA.ObjectToString(Common.True);
 }
 }
}
;
return "";
}
/**
 * Passes the search text in namdd4 and the tapped row's trade name, prefixed with S, in namdd2,
 * then starts shkels.
 */
public static String  _lblaction2_click() throws Exception{
int _itemindex = 0;
_itemindex = (int) (mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20);
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4",mostCurrent._autocompleteedittext1.getText());
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","S"+BA.ObjectToString(mostCurrent._trade.Get(_itemindex)));
Common.StartActivity(processBA,(Object)(mostCurrent._shkels.getObject()));
return "";
}
/**
 * Does the same hand-over as _lblaction2_click, plus the row's generic name in namdd, then starts
 * padeel.
 */
public static String  _pdelbt_click() throws Exception{
int _itemindex = 0;
_itemindex = (int) (mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20);
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd",BA.ObjectToString(mostCurrent._generic.Get(_itemindex)));
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","S"+BA.ObjectToString(mostCurrent._trade.Get(_itemindex)));
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4",mostCurrent._autocompleteedittext1.getText());
Common.StartActivity(processBA,(Object)(mostCurrent._padeel.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Gives the label a ColorStateList with two entries: pressed maps to _pressedcolor and enabled to
 * _normalcolor. Android uses the first entry whose state matches, so a pressed, enabled label
 * shows the pressed colour.
 */
public static String  _setcolorstatelist(anywheresoftware.b4a.objects.LabelWrapper _label,int _pressedcolor,int _normalcolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int[][] _states = null;
// A 2 by 1 array: each entry is a one-element state set, in the same order as the two colours
// passed below.
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[0][0] = android.R.attr.state_pressed;
_states[1][0] = android.R.attr.state_enabled;
_csl = new anywheresoftware.b4j.object.JavaObject();
// The constructor takes the state sets and a parallel colour array, so index 0 pairs pressed with
// _pressedcolor and index 1 pairs enabled with _normalcolor.
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),new int[]{_pressedcolor,_normalcolor}});
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject());
_jo.RunMethod("setTextColor",new Object[]{(Object)(_csl.getObject())});
return "";
}

}
