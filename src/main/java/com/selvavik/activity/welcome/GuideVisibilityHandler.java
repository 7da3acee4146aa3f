/*
 * Applies the delayed open-button changes posted by GuidePageListener: message 0 makes the button
 * visible, 1 sets it to GONE, and any other code is ignored.
 */
package com.selvavik.activity.welcome;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GuideVisibilityHandler extends Handler {
    final GuideActivity activity;

    GuideVisibilityHandler(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            activity.openButton.setVisibility(View.VISIBLE);
            return;
        }
        if (message.what == 1) {
            activity.openButton.setVisibility(View.GONE);
        }
    }
}
