package com.selvavik.update;

import android.content.DialogInterface;

/**
 * Closes the storage error prompt; nothing else follows from this button.
 */
class SdErrorDismissListener implements DialogInterface.OnClickListener {

    final ConfirmUpdateListener confirmListener;

    SdErrorDismissListener(ConfirmUpdateListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
