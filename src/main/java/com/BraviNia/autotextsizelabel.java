package com.BraviNia;

import anywheresoftware.b4a.B4AClass;

public class autotextsizelabel extends B4AClass.ImplB4AClass {
public String  _settext(String _value) throws Exception{
return "";
}
}
