/*
 * Wraps one HTTP request together with a name, a target object and result fields. _initialize must
 * run first, because it creates the BA context that _poststring later uses to queue the job to
 * httputils2service. The service fills in _success and _errormessage before it calls JobDone on
 * _target.
 */
package com.BraviNia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * An HTTP job: holds one request and hands it to httputils2service, which sends it and raises
 * jobdone on the target with this job (its success and error message).
 */
public class httpjob extends B4AClass.ImplB4AClass {
  /**
   * Sub lookup table shared by every instance; it is loaded from the class on the first
   * innerInitialize and reused by later ones.
   */
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public String _jobname = "";
  public boolean _success = false;
  public String _errormessage = "";
  public Object _target = null;
  public OkHttpClientWrapper.OkHttpRequest _req = null;
  public httputils2service _httputils2service = null;

  private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "com.BraviNia.httpjob");
      if (htSubs == null) {
        this.ba.loadHtSubs(this.getClass());
        htSubs = this.ba.htSubs;
      }
    }
    // Runs _class_globals on every initialize, so each call resets name, target and request before
    // _initialize sets the name and target again.
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
// The POST body is the text's UTF-8 bytes, so the byte count, not the character count, sets the
// sent length.
_req.InitializePost2(_link,_text.getBytes("UTF8"));
// The job is submitted once the current sub returns, so the content type and headers the caller
// sets on _getrequest right after this call go with the request.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(_httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
}
