/*
 * Button listener for BaseFragment dialogs; any click, whatever the button index, just dismisses
 * the dialog.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

class BaseDismissListener implements DialogInterface.OnClickListener {

    final BaseFragment baseFragment;

    BaseDismissListener(BaseFragment fragment) {
        this.baseFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
