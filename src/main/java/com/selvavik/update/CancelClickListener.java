/*
 * Closes the download dialog and sets UpdateManager.cancelled; DownloadTask checks that flag after
 * each written chunk and leaves its loop.
 */
package com.selvavik.update;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final UpdateManager updateManager;

    CancelClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 设置取消状态
        updateManager.cancelled = true;
    }
}
