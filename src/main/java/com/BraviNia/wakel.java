/*
 * Drives a screen where the user picks a name in an auto-complete box. It filters a set of
 * parallel lists held by main2 down to the entries whose _listwakels value equals that name, then
 * shows the matches as cards in a CustomListView, 20 per page. The Android lifecycle methods pass
 * control to processBA, which raises events whose names match the static underscore-prefixed
 * methods below; those methods reach views and lists through mostCurrent. Paging state lives in
 * the static fields _count, _sizesh, _sizeall and _tdar, and each page built by the search or by
 * Button1 is written to files so Button2 can read it back. Card buttons turn a card's position
 * plus _count*20 into an index in the filtered lists, and write values to files before starting
 * another activity.
 */
package com.BraviNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is treated as live at a time, through mostCurrent. The static fields outlive
 * any single instance in the process, so isFirst, processBA and the paging counters carry over
 * when the activity is recreated.
 */
public class wakel extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * event handler reaches views and lists through this field, so those handlers work only while
	 * it is non-null.
	 */
	public static wakel mostCurrent;
	private static boolean processGlobalsRun = false;
	/**
	 * Reset to false in every onCreate. WaitForLayout sets it to true once the layout has a
	 * nonzero width, which stops further polling and makes later runs of the runnable do nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that event receives it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark processBA paused.
     */
    public static boolean dontPause;
    /**
     * Built once per process by the first onCreate and reused by every later instance; all event
     * raising, hooks and activity results pass through it.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and records the display density.
        // Later instances reuse it and instead finish a lingering earlier instance, so two copies
        // of the screen do not stay alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.wakel");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wakel).");
				p.finish();
			}
		}
        // Marked paused here. The flag is cleared by afterFirstLayout, or by ResumeMessage, once
        // the create path has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The old activity reference is dropped here; afterFirstLayout later stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this new instance instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms polling is posted here only when startFromActivity returns true; the same
        // runnable is also passed into that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the content view has a size. It builds the activity-level object, raises
	 * activity_create and then activity_resume. mostCurrent is checked before starting and again
	 * after activity_create, so an instance that has been replaced in the meantime does not go on
	 * to resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.wakel");
        
        // Held through a weak reference, so this reference alone does not keep the activity alive
        // after it finishes.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance of the process. CREATE then
        // receives the objects listed here, and the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.wakel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals run first, then activity globals (_globals creates
        // every view and list wrapper), and only then activity_create, which uses those wrappers
        // right away.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wakel) Create, isFirst = " + isFirst + " **");
        // isFirst is passed in and then cleared, so only the first create in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wakel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android through reflection to rebuild the options menu so that items added during
        // create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
        	try {
        		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        	} catch (Exception e) {
        		e.printStackTrace();
        		
        	}
        }
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 try {
             // The action bar home button is enabled only when an activity_actionbarhomeclick
             // handler exists. Any exception thrown by the reflective calls is printed and
             // ignored.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
			e.printStackTrace();
		}
         // A hook that returns true takes over menu creation, and the stored items are not added.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		 if (menuItems == null)
			 return false;
		 for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and newer, items flagged addToBar are shown in the action bar when there
            // is room; a reflection failure is only printed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased, so a click raises the lowercase name followed by
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
		 
		return true;
	 }   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This fixed item id is routed to activity_actionbarhomeclick and reported as handled;
        // every other item falls through to the default handling.
        if (item.getItemId() == 0x102002c) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true, so the menu is shown whatever the hook does.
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
       // The handler's existence is checked on every focus change; the event is raised only when
       // the handler is present.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName followed by _click, with the item title as sender, and always reports the
	 * click as handled.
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
	 public static Class<?> getObject() {
		return wakel.class;
	}
    /**
     * Caches whether activity_keypress exists; null means it has not been checked yet, and the
     * lookup happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null; 
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and newer, the back key is handed to a posted runnable. onKeyDown returns
            // true at once, and the handler runs after the key event has been processed.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline; the default handling runs only when runDirectly
				// reports the key as not consumed.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);			
        
    }
    /**
     * Runs activity_keypress either later from the handler, using the stored kc, or inline through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true consumes the key. With false, the back key finishes the
            // activity and any other key falls through to the default handling. _activity_keypress
            // below always returns false, so back always ends in finish() here.
            if (res == null || res == true)
                return true;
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
		// Same lazy check as onKeySubExist, but for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Only a null or true result consumes the key; false lets the default onKeyUp run.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The stored intent is replaced so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused when _activity has not yet been created by afterFirstLayout, or when
        // this instance is no longer mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wakel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wakel) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing, which is true when the activity is closing rather
        // than only leaving the screen.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is marked paused and mostCurrent is cleared. After
        // that, WaitForLayout and ResumeMessage stop acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that was paused but not finished is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here stops a later onCreate from calling finish on an instance that
		// is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before the resume event is posted, because
        // ResumeMessage compares against mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still mostCurrent when it runs, so a resume queued before another pause or a new instance is
     * dropped. Because it holds the activity weakly, it does not keep a finished activity alive
     * while queued.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            wakel current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wakel) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA handles the full result first; the hook then receives only the request and
        // result codes, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, whose name matches _globals below. That method replaces every view and list
	 * wrapper with a fresh one and resets the counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// permissions and grantResults are read with the same index, one activity_permissionresult
		// event per entry, raised as coming from another thread.
		for (int i = 0;i < permissions.length;i++) {
			// Each permission is reported as a name and a boolean.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    /**
     * Looks up the class named after the package with .main appended and calls its
     * initializeProcessGlobals by reflection. Any failure, including a missing class or method, is
     * rethrown unchecked and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Polls every 5 ms until the content layout has a nonzero width. It then copies the measured
     * height and width into the layout params and runs afterFirstLayout on the current instance.
     * It does nothing if that has already happened or if there is no current instance.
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

public anywheresoftware.b4a.keywords.Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Index of the page on screen, 0 for the first. A card's position plus _count*20 gives its index
 * in the filtered lists; for example, the third card on page 1 maps to 22.
 */
public static int _count = 0;
/**
 * Number of matches from the start of the current page to the end. It starts as the match count,
 * Button1 subtracts 20 and Button2 adds 20.
 */
public static int _sizesh = 0;
/**
 * Total matches for the chosen name, set when a suggestion is tapped.
 */
public static int _sizeall = 0;
/**
 * Absolute index of the next match that Button1 shows. Button1 recomputes it as _sizeall minus
 * _sizesh, and Button2 moves it back by 20.
 */
public static int _tdar = 0;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public com.BraviNia.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _estamalbal1 = null;
public com.BraviNia.autotextsizelabel _lalsharka = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaction1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaction2 = null;
public com.BraviNia.autotextsizelabel _lblcontent = null;
public com.BraviNia.autotextsizelabel _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pdelbt = null;
/**
 * The suggestion names. After create, this field is main2's list, with duplicates removed in
 * place.
 */
public anywheresoftware.b4a.objects.collections.List _listwakelnt = null;
/**
 * The s-suffixed lists are parallel: entry i of each belongs to the same record. The item click
 * copies index i of eight of them whenever the _listwakels entry at i matches the tapped name.
 */
public anywheresoftware.b4a.objects.collections.List _generics = null;
public anywheresoftware.b4a.objects.collections.List _trades = null;
public anywheresoftware.b4a.objects.collections.List _listestamals = null;
public anywheresoftware.b4a.objects.collections.List _listwakels = null;
public anywheresoftware.b4a.objects.collections.List _shklsys = null;
public anywheresoftware.b4a.objects.collections.List _wkelnums = null;
public anywheresoftware.b4a.objects.collections.List _krwshs = null;
public anywheresoftware.b4a.objects.collections.List _tradents = null;
public anywheresoftware.b4a.objects.collections.List _listsharikas = null;
/**
 * The unsuffixed lists hold the filtered matches, in the order they appear in the full lists. The
 * card handlers index them with position plus _count*20.
 */
public anywheresoftware.b4a.objects.collections.List _listsharika = null;
public anywheresoftware.b4a.objects.collections.List _generic = null;
public anywheresoftware.b4a.objects.collections.List _trade = null;
public anywheresoftware.b4a.objects.collections.List _listestamal = null;
public anywheresoftware.b4a.objects.collections.List _listwakel = null;
public anywheresoftware.b4a.objects.collections.List _shklsy = null;
public anywheresoftware.b4a.objects.collections.List _wkelnum = null;
public anywheresoftware.b4a.objects.collections.List _krwsh = null;
public anywheresoftware.b4a.objects.collections.List _tradent = null;
/**
 * Used as the search box background in _activity_create.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
/**
 * The nwc lists hold only the page currently shown; they are written to the page files and read
 * back from them.
 */
public anywheresoftware.b4a.objects.collections.List _tradenwc = null;
public anywheresoftware.b4a.objects.collections.List _listestamalnwc = null;
public anywheresoftware.b4a.objects.collections.List _genericnwc = null;
public anywheresoftware.b4a.objects.collections.List _listsharikanwc = null;
/**
 * _main._azizdir is the base folder for every file this screen writes or deletes, and _main2
 * supplies the full lists and the dialog bitmap.
 */
public com.BraviNia.main _main = null;
public com.BraviNia.main2 _main2 = null;
public com.BraviNia.first1 _first1 = null;
public com.BraviNia.tjari _tjari = null;
public com.BraviNia.shrika _shrika = null;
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
 * Loads the layout and sets up the toolbar and search box. It then points the full lists at
 * main2's lists and feeds the deduplicated names to the auto-complete box. _count is reset to 0,
 * so a recreated screen starts on the first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the matching fields, which is why the wrappers created in
// _globals are usable right after this call.
mostCurrent._activity.LoadLayout("Wkeelform",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(false);
final BitmapDrawable _updrawable = new BitmapDrawable();
_updrawable.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject()));
mostCurrent._toolbarhelper.setUpIndicatorDrawable((android.graphics.drawable.Drawable)(_updrawable.getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
JavaObject _jo = new JavaObject();
final ColorDrawable _dropdownbackground = new ColorDrawable();
// An opaque light grey with corner radius 0, applied to the suggestion popup at the end of this
// method.
_dropdownbackground.Initialize(((int)0xfff3f3f3),(int)(0));
mostCurrent._autocompleteedittext1.setHint("\u0627\u0643\u062a\u0628 \u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0648\u0643\u064a\u0644 \u0647\u0646\u0627         ");
mostCurrent._clv1._clear();
_count = (int)(0);
// Each list is initialized and then cleared. The nine lists reassigned from main2 below have these
// fresh lists replaced; the others start empty and are filled by the item click.
mostCurrent._listsharikas.Initialize();
mostCurrent._listwakelnt.Initialize();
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
mostCurrent._listsharikanwc.Initialize();
mostCurrent._listsharikas.Clear();
mostCurrent._listwakelnt.Clear();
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
mostCurrent._listsharikanwc.Clear();
mostCurrent._autocompleteedittext1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd1.getObject()));
// These fields now refer to the same wrapper objects that main2 holds, so changes made here, such
// as the duplicate removal below, also affect main2's lists.
mostCurrent._listsharikas = mostCurrent._main2._listsharikasw;
mostCurrent._generics = mostCurrent._main2._genericsw;
mostCurrent._trades = mostCurrent._main2._tradesw;
mostCurrent._listestamals = mostCurrent._main2._listestamalsw;
mostCurrent._listwakels = mostCurrent._main2._listwakelsw;
mostCurrent._listwakelnt = mostCurrent._main2._listwakelntp;
mostCurrent._wkelnums = mostCurrent._main2._wkelnumsw;
mostCurrent._krwshs = mostCurrent._main2._krwshsw;
mostCurrent._shklsys = mostCurrent._main2._shklsysw;
// Used as a set: only the keys matter, and each value is an empty string.
final Map _seen = new Map();
_seen.Initialize();
_seen.Clear();
// Drop repeated names from the suggestion list, keeping the first one
for (int _i = 0; _i < mostCurrent._listwakelnt.getSize(); _i++) {
final String _item = BA.ObjectToString(mostCurrent._listwakelnt.Get(_i));
if (_seen.ContainsKey((Object)(_item))) { 
// After RemoveAt, the next item shifts into slot _i, so _i steps back one to check it. For
// example, [A, B, A, C] loses the second A at index 2, then reads C at index 2, giving [A, B, C].
mostCurrent._listwakelnt.RemoveAt(_i);
_i = (int)(_i-1);
}else {
_seen.Put((Object)(_item),(Object)(""));
 };
 }
// Suggestions use the box's own typeface and text size, left gravity and black text.
mostCurrent._autocompleteedittext1.SetItems2(processBA,mostCurrent._listwakelnt,mostCurrent._autocompleteedittext1.getTypeface(),android.view.Gravity.LEFT,mostCurrent._autocompleteedittext1.getTextSize(),Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
// The underlying view is wrapped in a JavaObject so the Android setDropDownBackgroundDrawable
// method can be called on it with the grey drawable.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._autocompleteedittext1.getObject());
_jo.RunMethod("setDropDownBackgroundDrawable",new Object[]{(Object)(_dropdownbackground.getObject())});
return "";
}
/**
 * On back, deletes the four namdd files and everything inside the page folder under _azizdir,
 * finishes this screen and starts main2. It returns false for every key, which runDirectly treats
 * as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd3");
File.Delete(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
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
 * Starts the resumable search for the tapped suggestion with a null parent. The call returns at
 * the first Sleep, and the work continues when the sub is resumed.
 */
public static void  _autocompleteedittext1_itemclick(String _value) throws Exception{
ResumableSub_AutoCompleteEditText1_ItemClick rsub = new ResumableSub_AutoCompleteEditText1_ItemClick(null,_value);
rsub.resume(processBA, null);
}
/**
 * Filters the full lists and then builds the first page, as a state machine. state selects the
 * next step, and catchState, when nonzero, is the step an exception jumps to; this is how each
 * field falls back to a fixed text. parent is always null, but every member reached through it is
 * static, and Java resolves static members without reading the reference.
 */
public static class ResumableSub_AutoCompleteEditText1_ItemClick extends BA.ResumableSub {
public ResumableSub_AutoCompleteEditText1_ItemClick(com.BraviNia.wakel parent,String _value) {
this.parent = parent;
this._value = _value;
}
com.BraviNia.wakel parent;
String _value;
/**
 * Index into the full lists during filtering.
 */
int _al = 0;
/**
 * Index into the filtered lists while the first page is built.
 */
int _tda = 0;
String _content = "";
String _ssharka = "";
String _estamalw = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and loops. A return leaves resume, and the next resume call
    // continues from the state set before that return.
    while (true) {
        try {
            switch (state) {
                case -1:
        return;
case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
// Give the progress dialog time to show
Common.Sleep(mostCurrent.activityBA,this,(int)(20));
// After the 20 ms sleep, resume continues at state 87.
this.state = 87;
return;

case 87:
this.state = 1;
// A new search resets to page 0, empties the list view and the page lists, and deletes the saved
// pages and namdd4, so no page from an earlier search can be read back.
parent._count = (int)(0);
parent.mostCurrent._clv1._clear();
parent.mostCurrent._tradenwc.Clear();
parent.mostCurrent._listestamalnwc.Clear();
parent.mostCurrent._genericnwc.Clear();
parent.mostCurrent._listsharikanwc.Clear();
parent.mostCurrent._label3.setVisible(true);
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
_al = (int)(0);
break;

case 1:
this.state = 8;
// States 1 to 7 walk every index of _listwakels. On a match, state 6 appends index _al of all
// eight full lists, which keeps the filtered lists parallel; every full list therefore needs at
// least as many entries as _listwakels.
if (_al != parent.mostCurrent._listwakels.getSize()) { 
this.state = 3;
}break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// An exact, case-sensitive string match. For example, with _listwakels [X, Y, X] and the value X,
// indices 0 and 2 are copied and _sizeall becomes 2.
if ((_value).equals(BA.ObjectToString(parent.mostCurrent._listwakels.Get(_al)))) { 
this.state = 6;
}break;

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
parent.mostCurrent._label1.setVisible(true);
// _sizeall and _sizesh both start as the match count; Label1 shows the total.
parent._sizeall = parent.mostCurrent._trade.getSize();
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent._sizeall));
parent._sizesh = parent.mostCurrent._trade.getSize();
break;

case 9:
this.state = 86;
// Up to 20 matches, exactly 20 included, fit on one page with both paging buttons hidden. Above
// 20, only the first 20 are shown and Button1 is enabled.
if (parent._sizesh<=20) { 
this.state = 11;
}else {
this.state = 49;
}break;

case 11:
this.state = 12;
parent.mostCurrent._button1.setVisible(false);
parent.mostCurrent._button2.setVisible(false);
// On the single-page path, Label2 shows the match count.
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._sizesh));
_tda = (int)(0);
break;

case 12:
this.state = 47;
if (_tda != parent._sizesh) { 
this.state = 14;
}break;

case 14:
this.state = 15;
break;

case 15:
// Each text is built inside its own try region. Here catchState 19 replaces a failed read of
// _listsharika with a fixed fallback line, and the loop goes on to the next field.
this.state = 20;
this.catchState = 19;
this.state = 17;
break;

case 17:
this.state = 20;
this.catchState = 19;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : "+BA.ObjectToString(parent.mostCurrent._listsharika.Get(_tda));
break;

case 19:
this.state = 20;
this.catchState = 0;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : \u062e\u0637\u0623 ";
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
// Generic values '***' and 'Advanced Formula' both produce the same fixed line; any other value is
// shown after a fixed prefix.
if ((parent.mostCurrent._generic.Get(_tda)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(_tda)).equals((Object)("Advanced Formula"))) { 
this.state = 25;
}else {
this.state = 27;
}break;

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
// The card takes the list view's current width. The arguments are, in order, the trade value, the
// _generic line, the _listsharika line and the _listestamal line.
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(_tda)),_ssharka,_content,_estamalw).getObject()))),"");
break;

case 40:
this.state = 41;
this.catchState = 0;
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()))),"");
// Only a card that the failed item left behind is removed; the placeholder keeps the item's place.
if (parent.mostCurrent._clv1._getsize()>_tda+1) {
parent.mostCurrent._clv1._removeat(_tda);
 };
break;

case 41:
this.state = 46;
this.catchState = 0;
// For '***' or 'Advanced Formula', _pdelbt is shown disabled with one fixed label; for any other
// value it is shown enabled with another.
if ((parent.mostCurrent._generic.Get(_tda)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(_tda)).equals((Object)("Advanced Formula"))) { 
this.state = 43;
}else {
this.state = 45;
}break;

case 43:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(false);
break;

case 45:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(true);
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
parent.mostCurrent._button1.setVisible(true);
parent.mostCurrent._button1.setEnabled(true);
parent.mostCurrent._button2.setVisible(false);
parent.mostCurrent._button2.setEnabled(false);
// Label2 shows the last position on this page, count*20+20, which is 20 for page 0.
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
_tda = (int)(0);
break;

case 50:
this.state = 85;
// Shows matches 0 to 19. Each value read without error is also copied into the nwc lists so the
// page can be saved.
if (_tda != 20) { 
this.state = 52;
}break;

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
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : "+BA.ObjectToString(parent.mostCurrent._listsharika.Get(_tda));
// The value goes into the page list only after the text line has been built, so a failed Get
// leaves this page list without that entry.
parent.mostCurrent._listsharikanwc.Add(parent.mostCurrent._listsharika.Get(_tda));
break;

case 57:
this.state = 58;
this.catchState = 0;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : \u062e\u0637\u0623 ";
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
if ((parent.mostCurrent._generic.Get(_tda)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(_tda)).equals((Object)("Advanced Formula"))) { 
this.state = 63;
}else {
this.state = 65;
}break;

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
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(_tda)),_ssharka,_content,_estamalw).getObject()))),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(_tda));
break;

case 78:
this.state = 79;
this.catchState = 0;
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()))),"");
break;

case 79:
this.state = 84;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(_tda)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(_tda)).equals((Object)("Advanced Formula"))) { 
this.state = 81;
}else {
this.state = 83;
}break;

case 81:
this.state = 84;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(false);
break;

case 83:
this.state = 84;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(true);
break;

case 84:
this.state = 50;
_tda++;
break;

case 85:
this.state = 86;
// Save the first page so Button2 can restore it later
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listsharikanwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
// Sets the text color of _pdelbt once the first page has been built.
parent.mostCurrent._pdelbt.setTextColor(Colors.RGB((int)(78),(int)(81),(int)(171)));
break;

case 86:
this.state = -1;
// Every path of the search ends here: the progress dialog is hidden and the list scrolls to the
// first card.
Common.ProgressDialogHide();
parent.mostCurrent._clv1._scrolltoitem((int)(0));
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the next-page sub; like the item click, it returns at its first Sleep and continues when
 * resumed.
 */
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Builds the page after the current one. With _sizeall 45, the first press sets _count 1, _sizesh
 * 25 and _tdar 20, shows matches 20 to 39, and sets Label2 to 40. A second press sets _count 2,
 * _sizesh 5 and _tdar 40, shows 40 to 44, sets Label2 to 45 and hides Button1.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(com.BraviNia.wakel parent) {
this.parent = parent;
}
com.BraviNia.wakel parent;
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
// Give the progress dialog time to show
Common.Sleep(mostCurrent.activityBA,this,(int)(20));
this.state = 49;
return;
case 49:
this.state = 1;
parent.mostCurrent._clv1._clear();
parent.mostCurrent._tradenwc.Clear();
parent.mostCurrent._genericnwc.Clear();
parent.mostCurrent._listestamalnwc.Clear();
parent.mostCurrent._listsharikanwc.Clear();
// Moves to the next page and shows Button2 for going back. The new page starts at _sizeall minus
// the count still remaining.
parent._count = (int)(parent._count+1);
parent.mostCurrent._button2.setEnabled(true);
parent.mostCurrent._button2.setVisible(true);
parent._sizesh = (int)(parent._sizesh-20);
parent._tdar = (int)(parent._sizeall-parent._sizesh);
// _tda2 keeps the start index so that the full-page loop stops exactly 20 matches later.
_tda2 = (int)(parent._sizeall-parent._sizesh);
break;

case 1:
this.state = 48;
// More than 20 left means a full page, and Button1 stays. Otherwise the last page shows the rest
// and Button1 is hidden.
if (parent._sizesh>20) { 
this.state = 3;
}else {
this.state = 26;
}break;

case 3:
this.state = 4;
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
break;

case 4:
this.state = 24;
if (parent._tdar!=_tda2+20) { 
this.state = 6;
}break;

case 6:
this.state = 7;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : "+BA.ObjectToString(parent.mostCurrent._listsharika.Get(parent._tdar));
parent.mostCurrent._listsharikanwc.Add(parent.mostCurrent._listsharika.Get(parent._tdar));
break;

case 7:
this.state = 12;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("Advanced Formula"))) { 
this.state = 9;
}else {
this.state = 11;
}break;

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
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(parent._tdar)),_ssharka,_content,_estamalw).getObject()))),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(parent._tdar));
break;

case 17:
this.state = 18;
this.catchState = 0;
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()))),"");
break;

case 18:
this.state = 23;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("Advanced Formula"))) { 
this.state = 20;
}else {
this.state = 22;
}break;

case 20:
this.state = 23;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(false);
break;

case 22:
this.state = 23;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(true);
break;

case 23:
this.state = 4;
parent._tdar = (int)(parent._tdar+1);
break;

case 24:
this.state = 48;
// This page is saved under the new _count, so Button2 can restore it when coming back from a later
// page.
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listsharikanwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
break;

case 26:
this.state = 27;
// On the last page, Label2 shows the total match count.
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._sizeall));
break;

case 27:
this.state = 47;
// Runs _tdar up to _sizeall, so the last page shows every remaining match.
if (parent._tdar!=parent._sizeall) { 
this.state = 29;
}break;

case 29:
this.state = 30;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : "+BA.ObjectToString(parent.mostCurrent._listsharika.Get(parent._tdar));
parent.mostCurrent._listsharikanwc.Add(parent.mostCurrent._listsharika.Get(parent._tdar));
break;

case 30:
this.state = 35;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("Advanced Formula"))) { 
this.state = 32;
}else {
this.state = 34;
}break;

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
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._trade.Get(parent._tdar)),_ssharka,_content,_estamalw).getObject()))),"");
parent.mostCurrent._tradenwc.Add(parent.mostCurrent._trade.Get(parent._tdar));
break;

case 40:
this.state = 41;
this.catchState = 0;
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),"\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062a\u062c\u0627\u0631\u064a : \u062e\u0637\u0627 ",_ssharka,_content,_estamalw).getObject()))),"");
break;

case 41:
this.state = 46;
this.catchState = 0;
if ((parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("***")) || (parent.mostCurrent._generic.Get(parent._tdar)).equals((Object)("Advanced Formula"))) { 
this.state = 43;
}else {
this.state = 45;
}break;

case 43:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(false);
break;

case 45:
this.state = 46;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(true);
break;

case 46:
this.state = 27;
parent._tdar = (int)(parent._tdar+1);
break;

case 47:
this.state = 48;
// The last page is saved like the others; Button1 is then disabled and hidden because no page
// follows.
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count),parent.mostCurrent._listsharikanwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count),parent.mostCurrent._tradenwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count),parent.mostCurrent._listestamalnwc);
File.WriteList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count),parent.mostCurrent._genericnwc);
parent.mostCurrent._button1.setEnabled(false);
parent.mostCurrent._button1.setVisible(false);
break;

case 48:
this.state = -1;
Common.ProgressDialogHide();
parent.mostCurrent._clv1._scrolltoitem((int)(0));
break;

default:
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the previous-page sub; it returns at its first Sleep and continues when resumed.
 */
public static void  _button2_click() throws Exception{
ResumableSub_Button2_Click rsub = new ResumableSub_Button2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Goes back one page by reading the page files saved for the new _count instead of filtering
 * again, then moves _sizesh and _tdar back by 20. No catch state is set in this machine, so any
 * exception, including one from reading the files, leaves resume.
 */
public static class ResumableSub_Button2_Click extends BA.ResumableSub {
public ResumableSub_Button2_Click(com.BraviNia.wakel parent) {
this.parent = parent;
}
com.BraviNia.wakel parent;
int _pr = 0;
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
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
// Give the progress dialog time to show
Common.Sleep(mostCurrent.activityBA,this,(int)(20));
this.state = 23;
return;
case 23:
this.state = 1;
parent.mostCurrent._clv1._clear();
parent.mostCurrent._button1.setEnabled(true);
parent.mostCurrent._button1.setVisible(true);
// For example, from _count 2 the counter drops to 1, and Label2 shows 40.
parent._count = (int)(parent._count-1);
parent.mostCurrent._label2.setText(BA.ObjectToCharSequence(parent._count*20+20));
break;

case 1:
this.state = 6;
// Back on page 0 there is no earlier page, so Button2 is disabled here and hidden in state 9.
if (parent._count==0) { 
this.state = 3;
}break;

case 3:
this.state = 6;
parent.mostCurrent._button2.setEnabled(false);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._count==0) { 
this.state = 9;
}break;

case 9:
this.state = 12;
parent.mostCurrent._button2.setVisible(false);
break;

case 12:
this.state = 13;
// Restore the previous page saved by Button1 / the item search
parent.mostCurrent._genericnwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shG"+BA.NumberToString(parent._count));
parent.mostCurrent._listsharikanwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shW"+BA.NumberToString(parent._count));
parent.mostCurrent._listestamalnwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shE"+BA.NumberToString(parent._count));
parent.mostCurrent._tradenwc = File.ReadList(parent.mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/page/shT"+BA.NumberToString(parent._count));
_pr = (int)(0);
break;

case 13:
this.state = 22;
// Loops over the entries of _tradenwc; the other three page lists are read at the same index, so
// each must be at least as long.
if (_pr != parent.mostCurrent._tradenwc.getSize()) { 
this.state = 15;
}break;

case 15:
this.state = 16;
_content = "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629  : "+BA.ObjectToString(parent.mostCurrent._listsharikanwc.Get(_pr));
break;

case 16:
this.state = 21;
// The same '***' and 'Advanced Formula' rule as the forward paths decides the card text and the
// state of _pdelbt.
if ((parent.mostCurrent._genericnwc.Get(_pr)).equals((Object)("***")) || (parent.mostCurrent._genericnwc.Get(_pr)).equals((Object)("Advanced Formula"))) { 
this.state = 18;
}else {
this.state = 20;
}break;

case 18:
this.state = 21;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a :  Advanced Formula";
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamalnwc.Get(_pr));
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._tradenwc.Get(_pr)),_ssharka,_content,_estamalw).getObject()))),"");
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062f\u064a\u0644"));
parent.mostCurrent._pdelbt.setEnabled(false);
break;

case 20:
this.state = 21;
_ssharka = "\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0639\u0644\u0645\u064a : "+BA.ObjectToString(parent.mostCurrent._genericnwc.Get(_pr));
_estamalw = "\u0627\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644  : "+BA.ObjectToString(parent.mostCurrent._listestamalnwc.Get(_pr));
parent.mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createitem(parent.mostCurrent._clv1._asview().getWidth(),BA.ObjectToString(parent.mostCurrent._tradenwc.Get(_pr)),_ssharka,_content,_estamalw).getObject()))),"");
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u062f\u0627\u0626\u0644"));
parent.mostCurrent._pdelbt.setEnabled(true);
break;

case 21:
this.state = 13;
_pr++;
break;

case 22:
this.state = -1;
// For example, going back from _count 2 with _sizeall 45 moves _sizesh from 5 to 25 and _tdar from
// 45 to 25. Button1 recomputes _tdar from _sizeall and _sizesh, so the next forward step depends
// only on _sizesh.
parent._sizesh = (int)(parent._sizesh+20);
parent._tdar = (int)(parent._tdar-20);
Common.ProgressDialogHide();
parent.mostCurrent._clv1._scrolltoitem((int)(0));
break;

default:
break;
            }
    }
}
}
/**
 * Builds one card: a panel of the given width with the Card1 layout loaded into it and its labels
 * filled. LoadLayout rebinds the label fields to the new card's views, so the setters that follow
 * affect only this card. The third argument goes to _lblcontent and the fourth to _lalsharka.
 */
public static PanelWrapper  _createitem(int _width,String _title,String _content,String _ssharka,String _estamal) throws Exception{
final B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Converts 250 dip to pixels for the current display; at density 2, for example, that gives 500.
int _height = Common.DipToCurrent((int)(250));
// Taller cards on small screens
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5) { 
_height = Common.DipToCurrent((int)(310));};
// A duration of 0 places the panel at 0,0 with its size right away, before the layout is loaded
// into it.
_p.SetLayoutAnimated((int)(0),(int)(0),(int)(0),_width,_height);
_p.LoadLayout("Card1",mostCurrent.activityBA);
mostCurrent._lbltitle._settext(_title);
mostCurrent._lblcontent._settext(_content);
mostCurrent._lalsharka._settext(_ssharka);
mostCurrent._estamalbal1.setText(BA.ObjectToCharSequence(_estamal));
// Each action label shows light grey while pressed and keeps the text color from the layout
// otherwise.
_setcolorstatelist(mostCurrent._lblaction1,Colors.LightGray,mostCurrent._lblaction1.getTextColor());
_setcolorstatelist(mostCurrent._lblaction2,Colors.LightGray,mostCurrent._lblaction2.getTextColor());
// Returns the same view, wrapped as a PanelWrapper, for the list view to add.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
/**
 * Deletes everything below _path depth-first, emptying each subfolder before deleting it; the
 * folder at _path itself is kept.
 */
public static String  _deletefolderrecursive(String _path) throws Exception{
final BA.IterableList _files = File.ListFiles(_path);
final int _size = _files.getSize();
for (int _index = 0; _index < _size;_index++){
final String _f = BA.ObjectToString(_files.Get(_index));
if (File.IsDirectory(_path,_f)) { 
_deletefolderrecursive(File.Combine(_path,_f));};
File.Delete(_path,_f);
 }
return "";
}
/**
 * Replaces every view and list field with a fresh wrapper and sets _count, _sizesh, _sizeall and
 * _tdar to 0. It runs before each activity_create, so an earlier instance's lists and counters are
 * not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._autocompleteedittext1 = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clv1 = new com.BraviNia.customlistview();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_count = 0;
mostCurrent._estamalbal1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lalsharka = new com.BraviNia.autotextsizelabel();
mostCurrent._lblaction1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaction2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcontent = new com.BraviNia.autotextsizelabel();
mostCurrent._lbltitle = new com.BraviNia.autotextsizelabel();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pdelbt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listwakelnt = new anywheresoftware.b4a.objects.collections.List();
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
// cd1 is a white fill with corner radius 55 and a black border of width 8; cd2 has the same shape
// in RGB 255, 204, 0 with a border of width 5.
mostCurrent._cd1.Initialize2(Colors.White,(int)(55),(int)(8),Colors.Black);
mostCurrent._cd2.Initialize2(Colors.RGB((int)(255),(int)(204),(int)(0)),(int)(55),(int)(5),Colors.Black);
mostCurrent._tradenwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listestamalnwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genericnwc = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listsharikanwc = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Finds the tapped card from the sender and adds _count*20 to get its index in the filtered lists.
 * For example, the third card on page 1 gives 2 + 1*20 = 22. A confirmation dialog is then shown.
 */
public static String  _lblaction1_click() throws Exception{
final int _itemindex = mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20;
final Integer _response = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0639\u0631\u0636 \u0648\u0646\u0633\u062e \u0631\u0642\u0645 "+BA.ObjectToString(mostCurrent._listwakel.Get(_itemindex))+"\u061f"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),"\u0646\u0639\u0645","\u0644\u0627","",mostCurrent._main2._bmp.getObject(),mostCurrent.activityBA);
// switchObjectToInt returns the response's position among NEGATIVE, CANCEL and POSITIVE, so case 1
// is CANCEL and case 2 is POSITIVE; NEGATIVE and any other response reach default.
switch (BA.switchObjectToInt(_response,DialogResponse.NEGATIVE,DialogResponse.CANCEL,DialogResponse.POSITIVE)) {
case 1:
return BA.ObjectToString(true);
case 2: {
final String _agentnumber = BA.ObjectToString(mostCurrent._wkelnum.Get(_itemindex));
// A value shorter than 8 characters, an empty one included, gets a fixed message and is neither
// shown nor copied.
if (_agentnumber.length()<8) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0642\u0645 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
return BA.ObjectToString(true);
 }
Common.Msgbox(BA.ObjectToCharSequence(_agentnumber),BA.ObjectToCharSequence(mostCurrent._listwakel.Get(_itemindex)),mostCurrent.activityBA);
// The number shown in the box is the one copied to the clipboard, followed by a short toast.
BClipboard.setText(mostCurrent.activityBA,_agentnumber);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0646\u0633\u062e \u0627\u0644\u0631\u0642\u0645 "),false);
return BA.ObjectToString(true);
}
default:
return "";
}
}
/**
 * Uses the same index rule as _lblaction1_click. It writes the search box text to namdd4 and W
 * followed by the trade value to namdd2, then starts shkels.
 */
public static String  _lblaction2_click() throws Exception{
final int _itemindex = mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20;
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4",mostCurrent._autocompleteedittext1.getText());
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","W"+BA.ObjectToString(mostCurrent._trade.Get(_itemindex)));
Common.StartActivity(processBA,(Object)(mostCurrent._shkels.getObject()));
return "";
}
/**
 * Uses the same index rule. It writes the generic value to namdd, W followed by the trade value to
 * namdd2, and the search text to namdd4, then starts padeel.
 */
public static String  _pdelbt_click() throws Exception{
final int _itemindex = mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)))+_count*20;
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd",BA.ObjectToString(mostCurrent._generic.Get(_itemindex)));
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","W"+BA.ObjectToString(mostCurrent._trade.Get(_itemindex)));
File.WriteString(mostCurrent._main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4",mostCurrent._autocompleteedittext1.getText());
Common.StartActivity(processBA,(Object)(mostCurrent._padeel.getObject()));
return "";
}
/**
 * _xui is created once per process, unlike the per-activity fields that _globals recreates.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Replaces a label's text color with a two-entry ColorStateList. Android uses the first entry that
 * matches, so a pressed label shows _pressedcolor and an enabled label that is not pressed shows
 * _normalcolor.
 */
public static String  _setcolorstatelist(LabelWrapper _label,int _pressedcolor,int _normalcolor) throws Exception{
final int[][] _states = new int[(int)(2)][];
{
// Builds a 2 by 1 array, one state attribute per entry, matching the two colors passed below.
int d0 = _states.length;
int d1 = (int)(1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[(int)(0)][(int)(0)] = android.R.attr.state_pressed;
_states[(int)(1)][(int)(0)] = android.R.attr.state_enabled;
final JavaObject _csl = new JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(new int[]{_pressedcolor,_normalcolor})});
final JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject());
_jo.RunMethod("setTextColor",new Object[]{(Object)(_csl.getObject())});
return "";
}
}
