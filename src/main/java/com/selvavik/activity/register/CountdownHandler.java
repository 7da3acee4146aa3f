/*
 * Turns countdown messages from the timer task into view updates on the handler's thread: a tick
 * writes the remaining seconds into the get-code view, and finish hands the view back to its
 * normal state.
 */
package com.selvavik.activity.register;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final LoginActivity activity;

    CountdownHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case LoginActivity.MSG_TICK:
                // arg1 carries the seconds left, so a tick of 60 sets the text to "(60" followed
                // by the fixed suffix string.
                activity.getCodeView.setText((new StringBuilder("(")).append(message.arg1).append(
                        ")2131296265").toString());
                return;

            case LoginActivity.MSG_FINISH:
                activity.updateGetCodeButton(false);
                return;
        }
        // Any other message code falls back to the default Handler handling.
        super.handleMessage(message);
    }
}
