/*
 * Shows a search screen whose auto-complete box lists the distinct column-0 values of a
 * spreadsheet asset. Picking a value shows a card with that row's details and a button whose state
 * depends on the row's column-1 value. Android lifecycle callbacks drive the runtime through
 * processBA and activityBA, and activity_create is raised only after the first layout pass reports
 * a real width. Static event subs reach views and lists through the static mostCurrent, so they
 * act on whichever instance is current. Card actions either show and copy a number, or write the
 * box text to files and start another activity.
 */
package com.BraviNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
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

public class tjari extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that the static event subs act on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set.
	 */
	public static tjari mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero width. It is reset in each onCreate so the poll
	 * runs again for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create in the
	 * process, so later instances pass false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across instances; every event
	 * raise goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static B4XViewWrapper.XUI _xui = null;
    /**
     * Column-1 value of the row last picked in the auto-complete box; _pdelbt_click writes it to
     * the namdd file.
     */
    public static String _namealmi = "";
    /**
     * Index in _trade of the row last picked, kept as text. The resumable sub parses it back, so
     * index 7 is stored as "7", read as 7.0 and cast to 7.
     */
    public static String _namtj = "";
    public Common __c = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ACActionBar _toolbarhelper = null;
public AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
/**
 * _trade, _generic, _listestamal, _listsharika, _listwakel, _shklsy, _krwsh and _wkelnum each get
 * one entry per sheet row in the same loop, so a single index reads the same row in all of them.
 */
public List _generic = null;
/**
 * The lists ending in nt start as copies of sheet columns 1, 0, 3 and 4 and are then stripped of
 * repeats. _tradent feeds the auto-complete box.
 */
public List _genericnt = null;
public List _trade = null;
public List _tradent = null;
public List _listestamal = null;
public List _listsharika = null;
public List _listsharikant = null;
public List _listwakel = null;
public List _listwakelnt = null;
public List _shklsy = null;
public List _wkelnum = null;
public List _krwsh = null;
/**
 * The lists ending in nw receive the columns of each row whose _generic value equals that of the
 * picked row. They are cleared before each pick, and _tradenwt is then stripped of repeats.
 */
public List _tradenw = null;
public List _tradenwt = null;
public List _listestamalnw = null;
public List _listsharikanw = null;
public List _listwakelnw = null;
public List _shklsynw = null;
public List _wkelnumnw = null;
public List _krwshnw = null;
public customlistview _clv1 = null;
public autotextsizelabel _lbltitle = null;
public autotextsizelabel _lblcontent = null;
public autotextsizelabel _lalsharka = null;
public autotextsizelabel _lblalmi = null;
public LabelWrapper _lblaction1 = null;
public LabelWrapper _lblaction2 = null;
public LabelWrapper _estamalbal1 = null;
public List _shklsynwt = null;
public List _wkelnumnwt = null;
public List _krwshnwt = null;
public List _wkelnum2 = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
public CanvasWrapper.BitmapWrapper _bmp2 = null;
public B4XViewWrapper _lbltitle2 = null;
public B4XViewWrapper _lblcontent2 = null;
public B4XViewWrapper _lbl1 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _label4 = null;
public customlistview _cview1 = null;
public ButtonWrapper _pdelbt = null;
public ColorDrawable _cd1 = null;
public ColorDrawable _cd2 = null;
public main _main = null;
public main2 _main2 = null;
public first1 _first1 = null;
public shrika _shrika = null;
public wakel _wakel = null;
public padeel _padeel = null;
public shkels _shkels = null;
public aqtrah _aqtrah = null;
public dalells _dalells = null;
public examcar4 _examcar4 = null;
public dalellp _dalellp = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;
public httputils2service _httputils2service = null;

/**
 * Runs the item-click handler as a state machine so it can pause in Common.Sleep. Each call to
 * resume continues from the saved state, and the locals are fields so they survive between calls.
 */
public static class ResumableSub_AutoCompleteEditText1_ItemClick extends BA.ResumableSub {
/**
 * parent is passed as null. Every member reached through it is static, and Java resolves static
 * members by type without reading the reference.
 */
public ResumableSub_AutoCompleteEditText1_ItemClick(tjari parent,String _value) {
this.parent = parent;
this._value = _value;
}
tjari parent;
String _value;
int _al = 0;
/**
 * Row count of _generic, kept as text and parsed again in each loop test.
 */
String _gnsize = "";
Map _twm = null;
int _twi = 0;
String _twitem = "";
String _content2 = "";
String _ssharka2 = "";
String _estamalw2 = "";
String _lalmi = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then either continues the loop or returns to wait; state
    // -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
                return;

case 0:
this.state = 1;
// Returning after Sleep hands control back to the message loop. The next resume starts at state 31
// about 25 ms later, with the dialog already shown.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
Common.Sleep(mostCurrent.activityBA,this,25);
this.state = 31;
return;

case 31:
this.state = 1;
// Both values come from the first _trade entry equal to _value, so the picked text must be one of
// the _trade entries. IndexOf gives -1 when none matches.
parent._namealmi = BA.ObjectToString(parent.mostCurrent._generic.Get(parent.mostCurrent._trade.IndexOf(_value)));
parent._namtj = BA.NumberToString(parent.mostCurrent._trade.IndexOf(_value));
// Old results are cleared so the lists below hold only rows for this pick.
parent.mostCurrent._clv1._clear();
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
// For example, with 3 rows _al takes the values 0, 1 and 2, and the test in state 1 ends the scan
// when it reaches 3.
_al = 0;
_gnsize = BA.NumberToString(parent.mostCurrent._generic.getSize());
continue;

case 1:
//collect every row sharing the selected item's generic name
this.state = 8;
// When _al equals the parsed row count, control moves on to state 8.
if (_al!=Double.parseDouble(_gnsize)) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 7;
// Compares each row's _generic value with the picked row's value using equals, so only exact
// matches count.
if ((parent.mostCurrent._generic.Get(parent.mostCurrent._trade.IndexOf(_value))).equals(parent.mostCurrent._generic.Get(_al))) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
// The same row is appended to every nw list, so index i refers to the same row in each of them.
parent.mostCurrent._tradenw.Add(parent.mostCurrent._trade.Get(_al));
parent.mostCurrent._tradenwt.Add(parent.mostCurrent._trade.Get(_al));
parent.mostCurrent._listestamalnw.Add(parent.mostCurrent._listestamal.Get(_al));
parent.mostCurrent._listsharikanw.Add(parent.mostCurrent._listsharika.Get(_al));
parent.mostCurrent._listwakelnw.Add(parent.mostCurrent._listwakel.Get(_al));
parent.mostCurrent._shklsynw.Add(parent.mostCurrent._shklsy.Get(_al));
parent.mostCurrent._wkelnumnw.Add(parent.mostCurrent._wkelnum.Get(_al));
parent.mostCurrent._krwshnw.Add(parent.mostCurrent._krwsh.Get(_al));
continue;

case 7:
this.state = 1;
_al++;
continue;

case 8:
//remove duplicate trade names
this.state = 9;
// A new map for each pick records the trade names already kept.
_twm = new Map();
_twm.Initialize();
_twm.Clear();
_twi = 0;
continue;

case 9:
this.state = 18;
if (_twi < parent.mostCurrent._tradenwt.getSize()) {
this.state = 11;
}
continue;

case 11:
this.state = 12;
_twitem = BA.ObjectToString(parent.mostCurrent._tradenwt.Get(_twi));
continue;

case 12:
this.state = 17;
if (_twm.ContainsKey(_twitem)) { 
this.state = 14;
}else {
this.state = 16;
}
continue;

case 14:
this.state = 17;
// Removing shifts later items down, so _twi is stepped back and state 17 steps it forward to the
// same index again. For example, [A, B, A] drops the last A and ends as [A, B].
parent.mostCurrent._tradenwt.RemoveAt(_twi);
_twi--;
continue;

case 16:
this.state = 17;
_twm.Put(_twitem,"");
continue;

case 17:
this.state = 9;
_twi++;
continue;

case 18:
this.state = 19;
// The three detail lines read the picked row by the index _namtj, not from the filtered nw lists.
_content2 = "اسم الوكيل  : "+BA.ObjectToString(parent.mostCurrent._listwakel.Get((int)(Double.parseDouble(_namtj))));
_ssharka2 = "اسم الشركة : "+BA.ObjectToString(parent.mostCurrent._listsharika.Get((int)(Double.parseDouble(_namtj))));
_estamalw2 = "الاستعمال : "+BA.ObjectToString(parent.mostCurrent._listestamal.Get((int)(Double.parseDouble(_namtj))));
continue;

case 19:
this.state = 24;
// The values *** and Advanced Formula both lead to the fixed text in state 21; any other value is
// shown as it is in state 23.
if (!parent.mostCurrent._generic.Get((int)(Double.parseDouble(_namtj))).equals("***") && !parent.mostCurrent._generic.Get((int)(Double.parseDouble(_namtj))).equals("Advanced Formula")) {
this.state = 23;
}else {
this.state = 21;
}
continue;

case 21:
this.state = 24;
_lalmi = "الاسم العلمي :  Advanced Formula";
continue;

case 23:
this.state = 24;
_lalmi = "الاسم العلمي : "+BA.ObjectToString(parent.mostCurrent._generic.Get((int)(Double.parseDouble(_namtj))));
continue;

case 24:
this.state = 25;
// Adds one card sized to the list's current width; its title is the text currently in the
// auto-complete box.
parent.mostCurrent._clv1._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createitem3(parent.mostCurrent._clv1._asview().getWidth(),parent.mostCurrent._autocompleteedittext1.getText(),_content2,_ssharka2,_estamalw2,_lalmi).getObject())),"");
continue;

case 25:
this.state = 30;
// Same test as in state 19. For *** or Advanced Formula the button is shown disabled with one
// text; otherwise it is enabled with another.
if (!parent.mostCurrent._generic.Get((int)(Double.parseDouble(_namtj))).equals("***") && !parent.mostCurrent._generic.Get((int)(Double.parseDouble(_namtj))).equals("Advanced Formula")) { 
this.state = 29;
}else {
this.state = 27;
}
continue;

case 27:
this.state = 30;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("لايوجد بديل"));
parent.mostCurrent._pdelbt.setEnabled(false);
continue;

case 29:
this.state = 30;
parent.mostCurrent._pdelbt.setVisible(true);
parent.mostCurrent._pdelbt.setText(BA.ObjectToCharSequence("البدائل"));
parent.mostCurrent._pdelbt.setEnabled(true);
continue;

case 30:
this.state = -1;
// The dialog is hidden only here, after the card and the button are set. State -1 stops the loop
// on its next pass.
Common.ProgressDialogHide();
parent.mostCurrent._pdelbt.setTextColor(Common.Colors.RGB(78,81,171));
continue;

default:
continue;
}
}
}
}
/**
 * Collects items until onCreateOptionsMenu turns them into real menu entries; the list is created
 * on first use.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process runtime is created only once. Any later instance instead finishes the
        // earlier one that paused without finishing.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.BraviNia", "com.BraviNia.tjari");
			processBA.loadHtSubs(this.getClass());
            // Screen density is stored once per process for layout scaling.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tjari).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the shared activity link until afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the helper; only a true result posts it here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, so activity_create never runs against a
	 * zero-size layout.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not run yet, so the runnable reposts itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, for example 1080 by 1920, so that size
			// stays fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; in that case nothing
        // is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.BraviNia", "com.BraviNia.tjari");
        
        // Shared as a weak reference so the process runtime does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first create and CREATE on every create, and
        // the wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.BraviNia.tjari", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals, and both before activity_create
        // runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tjari) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace or finish this activity, so resume is raised only if it is
		// still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tjari) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt after create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		// The home button is enabled only when an activity_actionbarhomeclick sub exists; any
		// reflection error is printed and skipped.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
        }}  catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over building the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar go on the action bar when there is room.
                    if (bmi.addToBar) {
				    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so an event named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick; any other item goes to the
    // default handling.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return tjari.class;
	}
    /**
     * Runs the activity_keypress sub for one key code, either at once through runDirectly or later
     * through the handler.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result finishes the activity on the
			// back key and leaves any other key to the system.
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
 public boolean onKeyDown(int keyCode, KeyEvent event) {
     // A hook that returns true consumes the key before the sub is checked.
     if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
         return true;
	if (onKeySubExist == null)
	    onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
	    // On API 18 and above, the back key is consumed now and handled on a later handler pass,
	    // so finish runs outside this callback.
	    if (keyCode == KeyEvent.KEYCODE_BACK &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
	        HandleKeyDelayed hke = new HandleKeyDelayed();
	        hke.kc = keyCode;
	        BA.handler.post(hke);
	        return true;
	    }
        else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
    }
	// Reached when no sub exists, or when the sub returned false for a key other than back.
	return super.onKeyDown(keyCode, event);
}
@Override 
 public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	if (onKeyUpSubExist == null)
	    onKeyUpSubExist = processBA.subExists("activity_keyup");
	// Same rule as for key down: a null or true result consumes the key.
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
	// Stores the new intent so later getIntent calls return it.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 @Override 
 public void onPause() {
	super.onPause();
	// There is nothing to pause before afterFirstLayout has built the wrapper, or when a newer
	// instance is current.
	if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
	Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (tjari) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (tjari) Pause event (activity is not paused). **");
	if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // With dontPause set, the activity stays marked as running and remains mostCurrent.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance that pauses without finishing is remembered, so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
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
	Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // Resume is raised on a later handler pass, after the system's onResume has returned.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
 private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        tjari current = mostCurrent;
        // Skips the event if another instance became current, or if this one was collected before
        // the message ran.
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tjari) Resume **");
        if (current == mostCurrent)
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode, 
     Intent data) {
    // The runtime receives the full result first; the hook sees only the two codes, not the data.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
    // Raises the globals sub, which assigns fresh objects to this instance's fields.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one event per permission, pairing its name with whether the grant result at the same
    // index equals PERMISSION_GRANTED. Both arrays are read by one index, so they must be the same
    // length.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
             try {
                // Finds this package's main class by reflection and runs its process globals; any
                // failure is rethrown as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first so the view fields used below refer to its views.
mostCurrent._activity.LoadLayout("tjariform",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(false);
BitmapDrawable _updrawable = new BitmapDrawable();
_updrawable.Initialize(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject());
mostCurrent._toolbarhelper.setUpIndicatorDrawable(_updrawable.getObject());
mostCurrent._actoolbarlight1.InitMenuListener();
WorkbookWrapper _workbook = new WorkbookWrapper();
// Sheet 0 of the workbook asset is the source of every list below.
_workbook.Initialize(File.getDirAssets(),"res.gdl");
WorkbookWrapper.SheetWrapper _sheet = _workbook.GetSheet(0);
//background of the auto-complete drop-down list
ColorDrawable _dropdownbackground = new ColorDrawable();
// Light gray with no corner rounding.
_dropdownbackground.Initialize(0xFFF3F3F3,0);
mostCurrent._autocompleteedittext1.setHint("اكتب الاسم التجاري هنا         ");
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
mostCurrent._bmp.Initialize(File.getDirAssets(),"fb_icutout.png");
mostCurrent._bmp2.Initialize(File.getDirAssets(),"nodgold (2).png");
mostCurrent._shklsynwt.Initialize();
mostCurrent._wkelnumnwt.Initialize();
mostCurrent._krwshnwt.Initialize();
mostCurrent._wkelnum2.Initialize();
mostCurrent._autocompleteedittext1.setBackground(mostCurrent._cd1.getObject());
//one list entry per sheet row and column
{
// Rows run from 0 to the last index, so the first sheet row is also read as data.
final int limit67 = (int) (_sheet.getRowsCount()-1);
for (int _row = 0;_row <= limit67 ;_row++ ) {
// Columns map to lists as follows: 0 to _trade, 1 to _generic, 2 to _listestamal, 3 to
// _listsharika, 4 to _listwakel, 5 to _shklsy, 6 to _krwsh and 7 to _wkelnum.
mostCurrent._trade.Add(_sheet.GetCellValue(0,_row));
mostCurrent._generic.Add(_sheet.GetCellValue(1,_row));
mostCurrent._listestamal.Add(_sheet.GetCellValue(2,_row));
mostCurrent._listsharika.Add(_sheet.GetCellValue(3,_row));
mostCurrent._listwakel.Add(_sheet.GetCellValue(4,_row));
mostCurrent._shklsy.Add(_sheet.GetCellValue(5,_row));
mostCurrent._krwsh.Add(_sheet.GetCellValue(6,_row));
mostCurrent._wkelnum.Add(_sheet.GetCellValue(7,_row));
mostCurrent._tradent.Add(_sheet.GetCellValue(0,_row));
mostCurrent._genericnt.Add(_sheet.GetCellValue(1,_row));
mostCurrent._listsharikant.Add(_sheet.GetCellValue(3,_row));
mostCurrent._listwakelnt.Add(_sheet.GetCellValue(4,_row));
 }
};
//drop duplicates from the "nt" lists, keeping the first occurrence
Map _seen = new Map();
_seen.Initialize();
_seen.Clear();
for (int _k = 0; _k < mostCurrent._genericnt.getSize(); _k++) {
String _item = BA.ObjectToString(mostCurrent._genericnt.Get(_k));
if (_seen.ContainsKey(_item)) {
// RemoveAt shifts later items down, so _k-- makes the next pass read the same index again. For
// example, [X, Y, X, X] ends as [X, Y].
mostCurrent._genericnt.RemoveAt(_k);
_k--;
} else {
_seen.Put(_item,"");
}
}
// Each list gets its own map, so a value that repeats across different lists is kept once in each.
_seen = new Map();
_seen.Initialize();
_seen.Clear();
for (int _k = 0; _k < mostCurrent._tradent.getSize(); _k++) {
String _item = BA.ObjectToString(mostCurrent._tradent.Get(_k));
if (_seen.ContainsKey(_item)) {
mostCurrent._tradent.RemoveAt(_k);
_k--;
} else {
_seen.Put(_item,"");
}
}
_seen = new Map();
_seen.Initialize();
_seen.Clear();
for (int _k = 0; _k < mostCurrent._listsharikant.getSize(); _k++) {
String _item = BA.ObjectToString(mostCurrent._listsharikant.Get(_k));
if (_seen.ContainsKey(_item)) {
mostCurrent._listsharikant.RemoveAt(_k);
_k--;
} else {
_seen.Put(_item,"");
}
}
_seen = new Map();
_seen.Initialize();
_seen.Clear();
for (int _k = 0; _k < mostCurrent._listwakelnt.getSize(); _k++) {
String _item = BA.ObjectToString(mostCurrent._listwakelnt.Get(_k));
if (_seen.ContainsKey(_item)) {
mostCurrent._listwakelnt.RemoveAt(_k);
_k--;
} else {
_seen.Put(_item,"");
}
}
// The box offers the deduplicated column-0 values, left aligned and black, in the box's own font
// and text size.
mostCurrent._autocompleteedittext1.SetItems2(processBA,mostCurrent._tradent,mostCurrent._autocompleteedittext1.getTypeface(),Common.Gravity.LEFT,mostCurrent._autocompleteedittext1.getTextSize(),Common.Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._autocompleteedittext1.getObject())).RunMethod("setDropDownBackgroundDrawable",new Object[]{_dropdownbackground.getObject()});
mostCurrent._bmp.Initialize(File.getDirAssets(),"fb_icutout.png");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On the back key, the four namdd files under main._azizdir are deleted, this screen closes and
// main2 starts.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd3");
File.Delete(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4");
mostCurrent._activity.Finish();
Common.StartActivity(processBA,main2.getObject());
 };
// Returns false for every key, so for the back key HandleKeyDelayed also calls finish.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _autocompleteedittext1_itemclick(String _value) throws Exception{
// Starts the state machine, which returns at its first Sleep; the rest runs when the runtime
// resumes it.
new ResumableSub_AutoCompleteEditText1_ItemClick(null,_value).resume(processBA, null);
}
public static PanelWrapper  _createitem2(int _width,String _title,String _content) throws Exception{
B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA,"acc");
//small screens get a taller card
int _height = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5 ? Common.DipToCurrent(310) : Common.DipToCurrent(90);
// For example, a 5-inch screen gets a 90 dip card and a 4-inch screen gets 310 dip.
_p.SetLayoutAnimated(0,0,0,_width,_height);
_p.LoadLayout("Card2",mostCurrent.activityBA);
// LoadLayout has already run, so these label fields refer to the views of this new card.
mostCurrent._lbltitle2.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lblcontent2.setText(BA.ObjectToCharSequence(_content));
// The panel is rewrapped as a PanelWrapper around the same ViewGroup.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getObject()));
}
public static PanelWrapper  _createitem3(int _width,String _title,String _content,String _sharka,String _estamal,String _almi) throws Exception{
B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
//small screens get a taller card
int _height = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5 ? Common.DipToCurrent(310) : Common.DipToCurrent(290);
// For example, a 5-inch screen gets a 290 dip card and a 4-inch screen gets 310 dip.
_p.SetLayoutAnimated(0,0,0,_width,_height);
_p.LoadLayout("Card3",mostCurrent.activityBA);
mostCurrent._lbltitle._settext(_title);
mostCurrent._lblcontent._settext(_content);
mostCurrent._lalsharka._settext(_sharka);
mostCurrent._estamalbal1.setText(BA.ObjectToCharSequence(_estamal));
mostCurrent._lblalmi._settext(_almi);
// Both action labels turn light gray while pressed and keep their current text color otherwise.
_setcolorstatelist(mostCurrent._lblaction1,Common.Colors.LightGray,mostCurrent._lblaction1.getTextColor());
_setcolorstatelist(mostCurrent._lblaction2,Common.Colors.LightGray,mostCurrent._lblaction2.getTextColor());
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getObject()));
}
public static String  _globals() throws Exception{
// Each field gets a new, uninitialized object every time the activity is created; activity_create
// then initializes the lists.
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._autocompleteedittext1 = new AutoCompleteEditTextWrapper();
mostCurrent._generic = new List();
mostCurrent._genericnt = new List();
mostCurrent._trade = new List();
mostCurrent._tradent = new List();
mostCurrent._listestamal = new List();
mostCurrent._listsharika = new List();
mostCurrent._listsharikant = new List();
mostCurrent._listwakel = new List();
mostCurrent._listwakelnt = new List();
mostCurrent._shklsy = new List();
mostCurrent._wkelnum = new List();
mostCurrent._krwsh = new List();
mostCurrent._tradenw = new List();
mostCurrent._tradenwt = new List();
mostCurrent._listestamalnw = new List();
mostCurrent._listsharikanw = new List();
mostCurrent._listwakelnw = new List();
mostCurrent._shklsynw = new List();
mostCurrent._wkelnumnw = new List();
mostCurrent._krwshnw = new List();
mostCurrent._clv1 = new customlistview();
mostCurrent._lbltitle = new autotextsizelabel();
mostCurrent._lblcontent = new autotextsizelabel();
mostCurrent._lalsharka = new autotextsizelabel();
mostCurrent._lblalmi = new autotextsizelabel();
mostCurrent._lblaction1 = new LabelWrapper();
mostCurrent._lblaction2 = new LabelWrapper();
mostCurrent._estamalbal1 = new LabelWrapper();
mostCurrent._shklsynwt = new List();
mostCurrent._wkelnumnwt = new List();
mostCurrent._krwshnwt = new List();
mostCurrent._wkelnum2 = new List();
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._lbltitle2 = new B4XViewWrapper();
mostCurrent._lblcontent2 = new B4XViewWrapper();
mostCurrent._lbl1 = new B4XViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._cview1 = new customlistview();
mostCurrent._pdelbt = new ButtonWrapper();
_namealmi = "";
_namtj = "";
mostCurrent._cd1 = new ColorDrawable();
mostCurrent._cd2 = new ColorDrawable();
// White background with corner radius 55 and a black border of width 8, applied to the
// auto-complete box in activity_create; cd2 uses a yellow fill and a border of width 5.
mostCurrent._cd1.Initialize2(Common.Colors.White,55,8,Common.Colors.Black);
mostCurrent._cd2.Initialize2(Common.Colors.RGB(255,204,0),55,5,Common.Colors.Black);
return "";
}
public static String  _lblaction1_click() throws Exception{
int _al = 0;
int _response = 0;
String _agentnumber = "";
mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)));
// Scans rows from 0 up to the size of _listwakel. Each row whose _trade value equals the box text
// asks the user in turn.
while (_al!=mostCurrent._listwakel.getSize()) {
if ((mostCurrent._autocompleteedittext1.getText()).equals(BA.ObjectToString(mostCurrent._trade.Get(_al)))) { 
// The question names that row's _listwakel value and shows _bmp as its icon.
_response = Common.Msgbox2(BA.ObjectToCharSequence("هل تريد عرض ونسخ رقم "+BA.ObjectToString(mostCurrent._listwakel.Get(_al))+"؟"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),"نعم","لا","",mostCurrent._bmp.getObject(),mostCurrent.activityBA);
//a negative answer goes on with the next matching row
switch (BA.switchObjectToInt(_response,Common.DialogResponse.NEGATIVE,Common.DialogResponse.CANCEL,Common.DialogResponse.POSITIVE)) {
// switchObjectToInt gives 0 for NEGATIVE, 1 for CANCEL and 2 for POSITIVE, so this case is Cancel
// and ends the click.
case 1: {
return BA.ObjectToString(true);
 }
case 2: {
_agentnumber = BA.ObjectToString(mostCurrent._wkelnum.Get(_al));
// Any value shorter than 8 characters, such as an empty cell, is treated as having no number.
if (_agentnumber.length()<8) { 
Common.Msgbox(BA.ObjectToCharSequence("الرقم غير موجود"),BA.ObjectToCharSequence("Digital Pharmacy Drugs Index"),mostCurrent.activityBA);
return BA.ObjectToString(true);
 }
Common.Msgbox(BA.ObjectToCharSequence(_agentnumber),BA.ObjectToCharSequence(mostCurrent._listwakel.Get(_al)),mostCurrent.activityBA);
// The number is both shown in the dialog and copied to the clipboard.
BClipboard.setText(mostCurrent.activityBA,_agentnumber);
Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ الرقم "),false);
return BA.ObjectToString(true);
 }
default:
 break;
}
 };
_al++;
 }
;
// Reached when no row matches, or when every matching row got a negative answer.
return "";
}
public static String  _lblaction2_click() throws Exception{
mostCurrent._clv1._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(mostCurrent.activityBA)));
// The box text, prefixed with T, goes to namdd2 before shkels starts.
File.WriteString(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","T"+mostCurrent._autocompleteedittext1.getText());
Common.StartActivity(processBA,shkels.getObject());
return "";
}
public static String  _pdelbt_click() throws Exception{
// Writes _namealmi to namdd, the box text prefixed with T to namdd2 and the plain box text to
// namdd4, then starts padeel. _namealmi is set only after an item has been picked.
File.WriteString(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd",_namealmi);
File.WriteString(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd2","T"+mostCurrent._autocompleteedittext1.getText());
File.WriteString(main._azizdir,"/android/data/com.ACC-Syd.ACC/namdd4",mostCurrent._autocompleteedittext1.getText());
Common.StartActivity(processBA,padeel.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process.
_xui = new B4XViewWrapper.XUI();
return "";
}
public static String  _setcolorstatelist(LabelWrapper _label,int _pressedcolor,int _normalcolor) throws Exception{
int[][] _states = null;
JavaObject _clrstatelist = null;
// Two state sets of one entry each, filled in below.
_states = new int[2][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[1];
}
}
;
// ColorStateList uses the first state set that matches, so pressed must come before enabled; an
// enabled view that is pressed would otherwise always get _normalcolor.
_states[0][0] = android.R.attr.state_pressed;
_states[1][0] = android.R.attr.state_enabled;
_clrstatelist = new JavaObject();
// The state sets and colors pair by position: pressed uses _pressedcolor, enabled uses
// _normalcolor.
_clrstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,new int[]{_pressedcolor,_normalcolor}});
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject())).RunMethod("setTextColor",new Object[]{_clrstatelist.getObject()});
return "";
}
}
