package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class shkels extends AppCompatActivity {
    public static Class<?> getObject() {
		return shkels.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
