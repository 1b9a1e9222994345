package com.BraviNia;

import androidx.appcompat.app.AppCompatActivity;

public class examcar4 extends AppCompatActivity {
    public static Class<?> getObject() {
		return examcar4.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
