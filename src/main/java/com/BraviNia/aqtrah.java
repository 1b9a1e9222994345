package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class aqtrah extends AppCompatActivity {
    public static Class<?> getObject() {
		return aqtrah.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
