/*
 * Passes the text of a JPush broadcast to showTip on the ApplyFragment given at construction; a
 * broadcast with neither text does nothing.
 */
package com.selvavik.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Shows a pushed message, or a notification's text, in the apply tab's tip dialog.
 */
class PushReceiver extends BroadcastReceiver {

    final ApplyFragment applyFragment;

    PushReceiver(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        // The custom message wins, and the notification's alert text is read only when the message
        // is null or empty.
        if (TextUtils.isEmpty(text)) {
            text = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        }
        if (!TextUtils.isEmpty(text)) {
            applyFragment.showTip(text);
        }
    }
}
