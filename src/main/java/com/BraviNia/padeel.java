package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class padeel extends AppCompatActivity {
    public static Class<?> getObject() {
		return padeel.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
