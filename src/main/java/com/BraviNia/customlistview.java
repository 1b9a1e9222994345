/*
 * Keeps a vertical list of caller-built panels, each paired with one value. The children of _items
 * and the entries of _values are added, removed and cleared together, so child i always matches
 * value i. _initialize prepares the value list, and _designercreateview must run before _add
 * because it creates the scroll view and its container. Items are located by their position, both
 * for scrolling and for finding which item holds a clicked view.
 */
package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** A custom view: a vertical scrolling list of item panels (a ScrollView holding a vertical container, inside the base panel). */
public class customlistview
    extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  /**
   * Shared by all instances: loaded once by the first innerInitialize.
   */
  private static HashMap<String, Method> htSubs;
  public anywheresoftware.b4a.keywords.Common __c = null;
  public String _eventname = "";
  public Object _callback = null;
  public B4XViewWrapper _mbase = null;
  public android.widget.ScrollView _sv = null;
  public android.widget.LinearLayout _items = null;
  public anywheresoftware.b4a.objects.collections.List _values = null;

  private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "com.BraviNia.customlistview");
      if (htSubs == null) {
        this.ba.loadHtSubs(this.getClass());
        htSubs = this.ba.htSubs;
      }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_values = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
_values.Initialize();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// _mbase wraps the designer's base panel. _asview returns it, and callers read its width to size
// their items.
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base.getObject());
_sv = new android.widget.ScrollView(ba.context);
_items = new android.widget.LinearLayout(ba.context);
_items.setOrientation(android.widget.LinearLayout.VERTICAL);
// The container is as wide as the scroll view and as tall as its items, which is what gives the
// list something to scroll.
_sv.addView(_items, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
// -1 (match parent): the list fills the base whatever size it gets
_base.AddView(_sv,(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public String  _add(anywheresoftware.b4a.objects.B4XViewWrapper _pnl,Object _value) throws Exception{
// The item keeps the size its caller gave it
_items.addView((android.view.View) _pnl.getObject(), new android.widget.LinearLayout.LayoutParams(_pnl.getWidth(), _pnl.getHeight()));
// The value is stored at the same index as the panel just added.
_values.Add(_value);
return "";
}
public String  _clear() throws Exception{
_items.removeAllViews();
_values.Clear();
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
/**
 * Adds up the stored layout heights of the items before index. For example, items of 100 and 310
 * px put item 2 at 410. Index 0 scrolls to the top, and index must not exceed the item count.
 */
public String  _scrolltoitem(int _index) throws Exception{
int _top = 0;
for (int _i = 0; _i < _index; _i++) {
_top = _top + _items.getChildAt(_i).getLayoutParams().height;
}
_sv.scrollTo((int) (0),_top);
return "";
}
public int  _getsize() throws Exception{
return _values.getSize();
}
/**
 * The view and the value are removed at the same index so the pairing holds. index must be in
 * range.
 */
public String  _removeat(int _index) throws Exception{
_items.removeViewAt(_index);
_values.RemoveAt(_index);
return "";
}
/** The index of the item panel that holds the view, found by walking up its parents; -1 when none does. */
public int  _getitemfromview(anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
// If the view is itself an item, the loop ends at once. Otherwise it climbs parent by parent until
// it reaches an item, or becomes null when a parent is not a View.
android.view.View _p = (android.view.View) _v.getObject();
while (_p != null && _p.getParent() != _items) {
_p = _p.getParent() instanceof android.view.View ? (android.view.View) _p.getParent() : null;
}
return _p == null ? -1 : _items.indexOfChild(_p);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
