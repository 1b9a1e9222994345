package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class dalellp extends AppCompatActivity {
    public static Class<?> getObject() {
		return dalellp.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
