package com.BraviNia;

import android.app.Service;

public class httputils2service extends Service {
public static String  _process_globals() throws Exception{
return "";
}
@Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
