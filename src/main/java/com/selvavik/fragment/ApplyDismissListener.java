/*
 * Dialog button listener for ApplyFragment dialogs whose click only dismisses the dialog,
 * whichever button was pressed.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

class ApplyDismissListener implements DialogInterface.OnClickListener {

    final ApplyFragment applyFragment;

    ApplyDismissListener(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
