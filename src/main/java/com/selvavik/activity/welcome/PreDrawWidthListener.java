/*
 * Copies the indicator's measured width into dotWidth before every draw; returning true lets the
 * draw go ahead, and the listener stays registered.
 */
package com.selvavik.activity.welcome;

import android.view.ViewTreeObserver;

class PreDrawWidthListener implements ViewTreeObserver.OnPreDrawListener {
    final GuideActivity activity;

    PreDrawWidthListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.dotWidth = activity.dotIndicator.getWidth();
        return true;
    }
}
