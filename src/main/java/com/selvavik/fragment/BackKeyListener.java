/*
 * On the back key, hides the fragment's progress indicator and cancels HTTP requests tied to its
 * context; returning false leaves the dialog's own back handling in place.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selvavik.net.HttpClient;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final BaseFragment baseFragment;

    BackKeyListener(BaseFragment fragment) {
        this.baseFragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            baseFragment.dismissProgress();
            HttpClient.cancelRequests(baseFragment.getContext());
        }
        return false;
    }
}
