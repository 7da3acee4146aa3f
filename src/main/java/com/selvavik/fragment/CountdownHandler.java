/*
 * Applies CountdownTask's messages on the handler's thread: code 8888 writes the remaining seconds
 * from arg1 into the get-message button, and code 8889 calls updateGetMsgButton(false). Other
 * codes are ignored.
 */
package com.selvavik.fragment;

import android.os.Handler;
import android.os.Message;

import com.selvavik.R;

class CountdownHandler extends Handler {

    final ApplyFragment applyFragment;

    CountdownHandler(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 8888:
            applyFragment.getMsgButton.setText("(" + msg.arg1 + ")" + applyFragment.getString(R.string.second));
            break;
        case 8889:
            applyFragment.updateGetMsgButton(false);
            break;
        }
    }
}
