/*
 * Keeps the login token in a static field and falls back to the "token" preference when the field
 * is null or empty. The temporary token lives only in memory.
 */
package com.selvavik.config;

import com.selvavik.MainApp;
import com.selvavik.utils.PrefUtils;

public class UserSession {

    public static String token = null;

    private static String tempToken = null;

    public static void setToken(String token) {
        UserSession.token = token;
    }

    /**
     * An empty string in the field also forces the preference read, which defaults to "".
     */
    public static String getToken() {
        // 内存中没有时从本地存储读取
        return token != null && !token.isEmpty() ? token : PrefUtils.getString(MainApp.getInstance(), "token", "");
    }

    public static void setTempToken(String token) {
        tempToken = token;
    }

    public static String getTempToken() {
        return tempToken;
    }
}
