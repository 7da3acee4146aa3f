package com.selvavik.utils;

import org.json.JSONObject;

/**
 * Reads fields of a server reply without throwing.
 */
public class JsonUtils {

    /**
     * A missing key gives "", never null, as callers call equals on the result.
     */
    public static String getString(JSONObject json, String key) {
        return json.optString(key, "");
    }

    /**
     * A missing or non-numeric key gives -1, which no error code uses, so it is never taken for
     * success (0).
     */
    public static int getInt(JSONObject json, String key) {
        return json.optInt(key, -1);
    }
}
