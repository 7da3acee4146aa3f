/*
 * OK-button handler for the storage-missing prompt that DownloadTask shows; clicking it only
 * dismisses the dialog.
 */
package com.selvavik.update;

import android.content.DialogInterface;

class DownloadErrorDismissListener implements DialogInterface.OnClickListener {

    final DownloadTask downloadTask;

    DownloadErrorDismissListener(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
