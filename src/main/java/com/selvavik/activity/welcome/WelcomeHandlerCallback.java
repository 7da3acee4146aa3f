/*
 * Chooses where the splash screen goes: for any message it reads the "is_first" preference and
 * opens HomeActivity when it is true, or GuideActivity when it is false or unset, then fades and
 * finishes the splash screen.
 */
package com.selvavik.activity.welcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selvavik.R;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.utils.PrefUtils;

class WelcomeHandlerCallback implements Handler.Callback {
    final WelcomeActivity activity;

    WelcomeHandlerCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        Intent intent = new Intent();
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // and brings it forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (PrefUtils.getBoolean(activity.getApplicationContext(), "is_first", false)) {
            intent.setClass(activity.getApplicationContext(), HomeActivity.class);
        } else {
            intent.setClass(activity.getApplicationContext(), GuideActivity.class);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade, R.anim.hold);
        activity.finish();
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
