/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), which no registry here
 * serves. There is no push service behind it: it logs the calls and answers setAlias at once;
 * pushes reach the app only as the broadcasts that the SDK would send, with these extras.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** The text of a custom message, in a MESSAGE_RECEIVED broadcast. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    /** The text of a notification, in a NOTIFICATION_RECEIVED or NOTIFICATION_OPENED broadcast. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    /**
     * Takes the alias and answers the callback with success (0) and the alias it was given.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Log.d(TAG, "setAlias " + alias);
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
