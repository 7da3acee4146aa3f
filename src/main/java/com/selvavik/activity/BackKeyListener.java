/*
 * Lets the user abort a loading dialog with the back key: it hides the dialog and cancels the
 * activity's pending HTTP requests.
 */
package com.selvavik.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selvavik.net.HttpClient;

class BackKeyListener implements
        DialogInterface.OnKeyListener {

    final BaseActivity activity;

    BackKeyListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.dismissProgress();
            HttpClient.cancelRequests(activity.getContext());
        }
        // Returning false leaves the event to the dialog's own key handling.
        return false;
    }
}
