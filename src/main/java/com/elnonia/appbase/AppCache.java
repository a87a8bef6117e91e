/*
 * Stores long values in the default shared preferences under keys prefixed "AppCache.". Writes
 * commit synchronously and also fill an in-memory map. Reads use the map first and otherwise go to
 * preferences, where a missing key reads as "". The map only fills on writes made in this process,
 * so keys that were never written are read from preferences on every call.
 */
package com.elnonia.appbase;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elnonia.net.DataUtils;

import java.util.HashMap;
import java.util.Map;

public class AppCache {
		
	private static int unusedCount = 0;
	private static Map cache = new HashMap();

	public static long getLong(String name) {
		return DataUtils.parseLongOrZero(getString(name));
	}
	
	public static void putLong(String name, long value) {
		putString(name, "" + value);
	}
	
	private static void putString(String name, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();		
		editor.putString("AppCache." + name, value);
		editor.commit();		
		cache.put(name, value);
	}

	private static String getString(String name) {
		if (cache.containsKey(name)) {
			return (String)cache.get(name);	// from cache
		} else {
			return PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getString("AppCache." + name, "");
		}
	}

}
