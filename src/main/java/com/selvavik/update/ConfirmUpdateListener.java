/*
 * Handles the update button. After closing the prompt, it shows the download progress dialog only
 * when external storage is mounted. Otherwise it shows a message whose OK button just dismisses
 * it.
 */
package com.selvavik.update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import com.selvavik.R;

/**
 * @file ConfirmUpdateListener.java
 * @brief 确定更新
 */
class ConfirmUpdateListener implements DialogInterface.OnClickListener {

    final UpdateManager updateManager;

    ConfirmUpdateListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 显示下载对话框
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(updateManager.context);
            builder.setTitle(R.string.prompt);
            builder.setMessage(R.string.sd_mis);
            builder.setPositiveButton(R.string.ok, new SdErrorDismissListener(this));
            builder.show();
        } else {
            // showProgressDialog also starts the download thread, so nothing else has to start it
            // here.
            updateManager.showProgressDialog();
        }
    }
}
