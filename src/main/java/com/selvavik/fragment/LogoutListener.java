/*
 * Confirm-button listener for MyFragment's logout dialog: the stored user is set to null first, so
 * the logged-out state exists before MainApp's exit routine runs.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

import com.selvavik.MainApp;
import com.selvavik.update.UserManager;

class LogoutListener implements DialogInterface.OnClickListener {

    final MyFragment myFragment;

    LogoutListener(MyFragment fragment) {
        this.myFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserManager.getInstance().setUser(null);
        MainApp.getInstance().exit();
    }
}
