/*
 * Counts back-key taps per instance in _count and _firsttap. _initialize must run first: it builds
 * the BA and stores the message, tap count, interval in milliseconds and the caller's BA. Each
 * _taptoclose call then either shows the toast or raises _eventname through the caller's BA and
 * exits.
 */
package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Back-key helper: the first tap shows the message as a toast; when the taps reach the count within
 * the interval, the module's event sub (if any) runs and the app closes.
 */
public class doubletaptoclose
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public String _message = "";
  public Object _module = null;
  public BA _moduleba = null;
  public String _eventname = "";
  public int _taps = 0;
  public int _interval = 0;
  public int _count = 0;
  public long _firsttap = 0L;

  /**
   * Builds this object's BA only once. The first instance loads the sub table into the static
   * htSubs, which later instances reuse.
   */
  private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "com.BraviNia.doubletaptoclose");
      if (htSubs == null) {
        this.ba.loadHtSubs(this.getClass());
        htSubs = this.ba.htSubs;
      }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

public String  _class_globals() throws Exception{
_message = "";
_module = new Object();
_eventname = "";
_taps = 0;
_interval = 0;
_count = 0;
_firsttap = 0L;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _message1,Object _module1,String _eventname1,int _taps1,int _interval1) throws Exception{
innerInitialize(_ba);
_message = _message1;
_module = _module1;
// The close event is raised through this caller BA, not through this object's own BA.
_moduleba = _ba;
_eventname = _eventname1;
_taps = _taps1;
_interval = _interval1;
return "";
}
/**
 * Example with _taps 2 and _interval 2000. A tap at 0 ms starts the count and shows the toast. A
 * tap at 1500 ms reaches 2, raises the event and exits. A tap at 2500 ms instead restarts the
 * count at 1 and shows the toast again.
 */
public String  _taptoclose() throws Exception{
// A tap after the interval starts a new count
if (_count==0 || DateTime.getNow()-_firsttap>_interval) { 
_count = 0;
_firsttap = DateTime.getNow();
 };
_count = (int) (_count+1);
if (_count<_taps) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.False);
return "";
 };
_count = 0;
// The calling module's BA raises its own sub, when it has one
_moduleba.raiseEvent(null,_eventname);
Common.ExitApplication();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
