/*
 * Static helpers that store and read strings and booleans in one app-private preferences file
 * named shared; every call opens the file by that name, so all callers share one key space.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
	private static final String PREFS_NAME = "shared";

	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously on the calling thread, and its success result is ignored.
		editor.commit();
	}
	public static String getString(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		// A missing key yields an empty string here and false in getBoolean.
		return settings.getString(key, "");
	}
	
	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	public static boolean getBoolean(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return settings.getBoolean(key, false);
	}

	
}
