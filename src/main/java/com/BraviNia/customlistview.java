package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview extends B4AClass.ImplB4AClass {
public String  _clear() throws Exception{
return "";
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return null;
}
public String  _scrolltoitem(int _index) throws Exception{
return "";
}
public String  _removeat(int _index) throws Exception{
return "";
}
public int  _getitemfromview(B4XViewWrapper _v) throws Exception{
return -1;
}
}
