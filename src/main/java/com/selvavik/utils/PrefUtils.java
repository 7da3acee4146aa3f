/*
 * Reads and writes single values in the app's one private preferences file; each write goes
 * through apply, which updates memory at once and saves to disk in the background.
 */
package com.selvavik.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, one file named after the package.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * A null value removes the key, so a later getString returns the default; UserManager's logout
     * relies on this.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
