/*
 * Cancel-button listener for MyFragment's logout confirmation; it dismisses the dialog and leaves
 * the user logged in.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

class ExitDismissListener implements DialogInterface.OnClickListener {

    final MyFragment myFragment;

    ExitDismissListener(MyFragment fragment) {
        this.myFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
