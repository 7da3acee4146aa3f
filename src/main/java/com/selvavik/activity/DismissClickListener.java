/*
 * Closes a dialog on button click and then calls the activity's onConfirm hook, so subclasses can
 * act on the confirmation.
 */
package com.selvavik.activity;

import android.content.DialogInterface;

class DismissClickListener implements
        DialogInterface.OnClickListener {

    final BaseActivity activity;

    DismissClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onConfirm();
    }

}
