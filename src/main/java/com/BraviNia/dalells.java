package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class dalells extends AppCompatActivity {
    public static Class<?> getObject() {
		return dalells.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
