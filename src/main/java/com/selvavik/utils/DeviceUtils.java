package com.selvavik.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DeviceUtils {

    /**
     * A meta-data value of the application in the manifest, or "" when it has none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
