/*
 * Attaches a numeric keypad to a designer base panel and holds an edit field that the keypad types
 * into. _initialize must run first, because it runs _class_globals, which creates the wrappers and
 * the pixel sizes that later steps use. _designercreateview picks a side of the base with room and
 * adds the hidden panel to the base's parent. It then queues _loadpanellayout through callSub,
 * which loads the keypad and moves the edit field into the base. After that, focus on the field
 * slides the panel open from zero size and loss of focus hides it.
 */
package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class numpad
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  /**
   * Method table shared by every instance: the first instance loads it from the class, and later
   * BA objects reuse it.
   */
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public String _eventname = "";
  public Object _callback = null;
  public PanelWrapper _mbase = null;
  public PanelWrapper _slidingpanel = null;
  /**
   * Pixel sizes set in _class_globals from 265 dip by 176 dip; zero until then.
   */
  public int _spheight = 0;
  public int _spwidth = 0;
  /**
   * Holds one of the four side codes 1 to 4; stays 0 until _designercreateview picks one, and then
   * _show matches no branch.
   */
  public int _side = 0;
  public int _side_up = 0;
  public int _side_down = 0;
  public int _side_left = 0;
  public int _side_right = 0;
  /**
   * Final panel position, computed once in _designercreateview and used by _show as the animation
   * target.
   */
  public int _top = 0;
  public int _left = 0;
  public Map _mprops = null;
  public ButtonWrapper _btndecimal = null;
  public FloatLabeledEditTextWrapper _fledittext1 = null;
  /**
   * Copied from focus changes so a click reopens the panel only while the field still has focus.
   */
  public boolean _focused = false;
  public main _main = null;
  public main2 _main2 = null;
  public first1 _first1 = null;
  public tjari _tjari = null;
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

  private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "com.BraviNia.numpad");
      if (htSubs == null) {
        this.ba.loadHtSubs(this.getClass());
        htSubs = this.ba.htSubs;
      }
    }
    // Both branches run _class_globals, which resets every field, so a second _initialize discards
    // earlier state.
    if (BA.isShellModeRuntimeCheck(this.ba)) {
      getClass().getMethod("_class_globals", numpad.class).invoke(this, new Object[] {null});
    } else {
      this.ba.raiseEvent2(null, true, "class_globals", false);
    }
  }

			/**
     * Places the sliding numpad panel next to the base view, on whichever side has room,
     * and schedules loading of its layout.
     */
    public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t = null;
_mbase = _base;
_t = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel goes into the base's parent, so _left and _top are measured in the same coordinates as
// the base.
_t = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mbase.getParent()));
_slidingpanel.Initialize(ba,"");
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Center the panel under the base view, but keep it inside the screen width
_left = (int) (anywheresoftware.b4a.keywords.Common.Min((_mbase.getLeft()+_mbase.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))),(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba)-_spwidth)));
// Example: screen height 800, base top 100 and height 50 give 800-100-50-265 = 385 > 0, so the
// panel opens below at top 150.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba)-_mbase.getTop()-_mbase.getHeight()-_spheight>0) { 
_side = _side_down;
_top = (int) (_mbase.getTop()+_mbase.getHeight());
 }else if(_mbase.getTop()>_spheight) { 
_side = _side_up;
_top = (int) (_mbase.getTop()-_spheight);
 }else if(_mbase.getLeft()+_mbase.getWidth()+_spwidth<anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba)) { 
_side = _side_right;
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba)-_spheight);
_left = (int) (_mbase.getLeft()+_mbase.getWidth());
 }else {
_side = _side_left;
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba)-_spheight);
_left = (int) (_mbase.getLeft()-_spwidth);
 };
_t.AddView((android.view.View)(_slidingpanel.getObject()),_left,_top,_spwidth,_spheight);
_mprops = _props;
// Delayed, so _fledittext1 and _btndecimal are not ready until LoadPanelLayout runs through
// callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"LoadPanelLayout");
return "";
}
public String  _btndel_click() throws Exception{
// The guard avoids substring(0, -1) when the text is empty.
if (_fledittext1.getText().length()>0) { 
_fledittext1.setText(_fledittext1.getText().substring((int) (0),(int) (_fledittext1.getText().length()-1)));
 };
return "";
}
public String  _btndel_longclick() throws Exception{
_fledittext1.setText("");
return "";
}
/**
 * Only hides the panel. The text and the focus stay, so a later click on the field reopens it.
 */
public String  _btnv_click() throws Exception{
_hide();
return "";
}
public String  _btnx_click() throws Exception{
_fledittext1.setText("");
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_slidingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_spheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265));
_spwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176));
_side = 0;
_side_up = (int) (1);
_side_down = (int) (2);
_side_left = (int) (3);
_side_right = (int) (4);
_top = 0;
_left = 0;
_mprops = new anywheresoftware.b4a.objects.collections.Map();
_btndecimal = new anywheresoftware.b4a.objects.ButtonWrapper();
_fledittext1 = new anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper();
_focused = false;
return "";
}
/**
 * _show does nothing if the panel is already visible, so repeated clicks do not restart the
 * animation.
 */
public String  _fledittext1_click() throws Exception{
if (_focused) { 
_show();
 };
return "";
}
public String  _fledittext1_focuschanged(boolean _hasfocus) throws Exception{
_focused = _hasfocus;
if (_hasfocus) { 
_show();
 }else {
_hide();
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public String  _gettext() throws Exception{
return _fledittext1.getText();
}
public String  _hide() throws Exception{
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The callback and event name are stored, but no other method here reads them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public String  _loadpanellayout() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
_slidingpanel.LoadLayout("Numpad",ba);
_slidingpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Colour from the BackgroundColor property, with corners rounded by 3 dip.
_bg.Initialize((int) (BA.ObjectToNumber(_mprops.Get((Object)("BackgroundColor")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_slidingpanel.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
// The DecimalButton property decides whether the decimal key shows.
_btndecimal.setVisible(BA.ObjectToBoolean(_mprops.Get((Object)("DecimalButton"))));
// Detaches the field from the loaded keypad layout so it can be re-added to fill the base's
// current size.
_fledittext1.RemoveView();
// Suppress the soft keyboard; input comes from the numpad buttons
_fledittext1.getEditText().setInputType(_fledittext1.getEditText().TYPE_NULL);
_fledittext1.setHint(BA.ObjectToString(_mprops.Get((Object)("Hint"))));
_mbase.AddView((android.view.View)(_fledittext1.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Any button raising this event appends its own caption, taken from the sender.
 */
public String  _numpadbutton_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Allow only one decimal point
if (anywheresoftware.b4a.keywords.Common.Not(_b.getText().equals(".") && _fledittext1.getText().contains("."))) { 
_fledittext1.setText(_fledittext1.getText()+_b.getText());
 };
return "";
}
public String  _settext(String _e) throws Exception{
// The edit text is only ready after the delayed layout load, so retry later if needed
if (_fledittext1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Requeues itself with the same text until the field exists; it does not wait a fixed time.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"setText",(Object)(_e));
 }else {
_fledittext1.setText(_e);
 };
return "";
}
public String  _show() throws Exception{
// The panel is redrawn only while hidden, so focus and click events arriving together animate
// once.
if (_slidingpanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
// Collapse the panel against the base view, then animate it to full size
if (_side==_side_up) { 
// Height 0 at the panel's lower edge, which is the base top, so the animation grows upward.
_slidingpanel.SetLayout(_left,(int) (_top+_spheight),_spwidth,(int) (0));
 }else if(_side==_side_down) { 
_slidingpanel.SetLayout(_left,_top,_spwidth,(int) (0));
 }else if(_side==_side_left) { 
// Width 0 at the base's left edge, so it expands leftward to _left.
_slidingpanel.SetLayout(_mbase.getLeft(),_top,(int) (0),_spheight);
 }else if(_side==_side_right) { 
_slidingpanel.SetLayout((int) (_mbase.getLeft()+_mbase.getWidth()),_top,(int) (0),_spheight);
 };
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The AnimationDuration property is used as the duration in milliseconds.
_slidingpanel.SetLayoutAnimated((int) (BA.ObjectToNumber(_mprops.Get((Object)("AnimationDuration")))),_left,_top,_spwidth,_spheight);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so Sender(ba) works inside delayed calls.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "LOADPANELLAYOUT"))
	return _loadpanellayout();
if (BA.fastSubCompare(sub, "SETTEXT"))
	return _settext((String) args[0]);
// Names other than the two delayed subs are reported as not found.
return BA.SubDelegator.SubNotFound;
}
}
