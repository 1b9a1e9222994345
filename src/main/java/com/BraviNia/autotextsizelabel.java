/*
 * Wraps a label whose text size is fitted to its base panel. _designercreateview must run before
 * _settext, because it stores the base and the label, records the largest size, and stretches the
 * label over the whole base. _settext then measures the text at falling sizes.
 */
package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** A custom view: a label whose text size shrinks until its text fits the label. */
public class autotextsizelabel
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  /**
   * Shared by all instances: the first innerInitialize loads the sub table, and later instances
   * reuse it.
   */
  private static HashMap<String, Method> htSubs;
  public anywheresoftware.b4a.keywords.Common __c = null;
  public String _eventname = "";
  public Object _callback = null;
  public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
  public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null;
  public float _maxsize = 0f;

  private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "com.BraviNia.autotextsizelabel");
      if (htSubs == null) {
        this.ba.loadHtSubs(this.getClass());
        htSubs = this.ba.htSubs;
      }
    }
    // class_globals runs on every call and resets every field, so _initialize must come before
    // _designercreateview or the stored views are lost.
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_maxsize = 0f;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_mlbl = _lbl;
// The designer's TextSize is the largest size; the label's own size otherwise
_maxsize = _props.ContainsKey("TextSize") ? (float) BA.ObjectToNumber(_props.Get("TextSize")) : _lbl.getTextSize();
_mbase.AddView((android.view.View)(_mlbl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _settext(String _value) throws Exception{
android.widget.TextView _tv = _mlbl.getObject();
float _size = _maxsize;
_mlbl.setText(BA.ObjectToCharSequence(_value));
// Shrinks one point at a time until the wrapped text is no taller than the label
while (true) {
_tv.setTextSize(_size);
// The width is set to exactly the base's width and the height is left unspecified, so the measured
// height is the full height of the wrapped text.
_tv.measure(android.view.View.MeasureSpec.makeMeasureSpec(_mbase.getWidth(), android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
// Example: with a maximum of 20 and a base 100 px tall, text measuring 130 px at 20 and 95 px at
// 18 stops at 18. Text that never fits stops at 6. A maximum of 6 or less is measured only once.
if (_tv.getMeasuredHeight() <= _mbase.getHeight() || _size <= 6) break;
_size = _size - 1;
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
