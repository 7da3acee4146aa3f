package com.selvavik.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Scales sizes from the 1080 by 1920 design to this screen, width and height each by its own
 * ratio.
 */
public class ScreenAdapter {

    private static final float DESIGN_WIDTH = 1080f;
    private static final float DESIGN_HEIGHT = 1920f;

    private final DisplayMetrics metrics;

    public ScreenAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public int scaleWidth(float designWidth) {
        return Math.round(designWidth * metrics.widthPixels / DESIGN_WIDTH);
    }

    public int scaleHeight(float designHeight) {
        return Math.round(designHeight * metrics.heightPixels / DESIGN_HEIGHT);
    }
}
