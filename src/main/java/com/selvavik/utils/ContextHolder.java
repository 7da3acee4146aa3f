package com.selvavik.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();

    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
