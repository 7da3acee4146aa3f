/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry here
 * serves at a version with these calls. It sends nothing anywhere: it logs what it is told.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public static void updateOnlineConfig(Context context) {
        Log.d(TAG, "updateOnlineConfig " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }
}
