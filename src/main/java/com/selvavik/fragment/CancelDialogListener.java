/*
 * Cancel-button listener paired with CallPhoneListener in MyFragment's contact dialog; it only
 * dismisses, so no call is placed.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final MyFragment myFragment;

    CancelDialogListener(MyFragment fragment) {
        this.myFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
