package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return null;
}
}
