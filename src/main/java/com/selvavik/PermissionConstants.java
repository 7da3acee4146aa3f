package com.selvavik;

/**
 * 权限常量类
 */
public final class PermissionConstants {

    //极光推送
    public static final class JPushPermission{
        /**
         * Starts with the application id com.selvavik, the same as BuildConfig.APPLICATION_ID.
         */
        public static final String JPUSH_MESSAGE = "com.selvavik.permission.JPUSH_MESSAGE";
    }
}
