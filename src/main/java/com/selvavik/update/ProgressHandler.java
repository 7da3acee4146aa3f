/*
 * Handles DownloadTask's messages on the looper of the thread that built the owning UpdateManager.
 * Message 1 copies updateManager.progress into the progress bar. Message 0 hides the bar, closes
 * the output stream and calls installApk. Any other value is ignored.
 */
package com.selvavik.update;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.IOException;

class ProgressHandler extends Handler {

    final UpdateManager updateManager;

    ProgressHandler(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                updateManager.progressBar.setProgress(updateManager.progress);
                break;
            case 0:
                // 隐藏进度条
                updateManager.progressBar.setVisibility(View.INVISIBLE);
                try {
                    // The file is closed before installApk reads it. A close failure is only
                    // printed, and the install attempt still follows.
                    updateManager.outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 安装 APK
                updateManager.installApk();
                break;
        }
    }
}
