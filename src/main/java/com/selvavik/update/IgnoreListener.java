/*
 * Later-button handler for the update prompt; it only closes the dialog, so no download starts.
 */
package com.selvavik.update;

import android.content.DialogInterface;

class IgnoreListener implements DialogInterface.OnClickListener {

    final UpdateManager updateManager;

    IgnoreListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
