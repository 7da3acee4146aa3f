/*
 * Runs on a background thread and fetches the file at updateManager.downloadUrl into a file under
 * ApiConfig.updateApkDir. Progress is written to updateManager.progress, and ProgressHandler is
 * told with message 1. Message 0 is sent when the stream ends, and the handler then closes the
 * file and starts the install on its own thread. The loop stops early once updateManager.cancelled
 * is true. When external storage is not mounted, a prompt is posted to the handler instead.
 */
package com.selvavik.update;

import android.app.AlertDialog;
import android.os.Environment;

import com.selvavik.R;
import com.selvavik.config.ApiConfig;
import com.selvavik.config.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * @file DownloadTask.java
 * @brief 下载文件的线程
 */
class DownloadTask implements Runnable {

    final UpdateManager updateManager;

    DownloadTask(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void run() {
        // 判断SD卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // downloadUrl is stored by checkUpdate before the dialogs that lead here are
                // shown.
                URL url = new URL(updateManager.downloadUrl);
                // 创建连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                // 创建输入流
                InputStream is = conn.getInputStream();

                File file = new File(ApiConfig.updateApkDir);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    file.mkdirs();
                }

                // updateApkDir ends with a separator, so this names a file called appDirName
                // inside that folder. installApk builds the same path, so the two must change
                // together.
                File apkFile = new File(ApiConfig.updateApkDir + AppConstants.appDirName);
                // Kept on UpdateManager so ProgressHandler can close it when the download
                // finishes.
                updateManager.outputStream = new FileOutputStream(apkFile);

                int count = 0;
                // 缓存
                byte buf[] = new byte[1024];

                // Reads before checking the cancel flag, so at least one read happens. Example:
                // with length 4096, after the first 1024-byte read progress is (1024 / 4096) * 100
                // = 25.
                do {
                    int numread = is.read(buf);
                    count += numread;
                    // 计算进度条位置
                    updateManager.progress = (int) (((float) count / length) * 100);
                    // 更新进度
                    updateManager.progressHandler.sendEmptyMessage(1);
                    // read returns -1 at end of stream. Message 0 is sent and the loop is left
                    // before any write, so a negative count never reaches write.
                    if (numread <= 0) {
                        // 下载完成
                        updateManager.progressHandler.sendEmptyMessage(0);
                        break;
                    }
                    // 写入文件
                    updateManager.outputStream.write(buf, 0, numread);
                } while (!updateManager.cancelled);// 点击取消就停止下载.
            } catch (MalformedURLException e) {
                // On any failure no message 0 is sent, so ProgressHandler neither closes the
                // stream nor starts the install.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // This thread has no looper, so the prompt is shown from progressHandler's thread.
            updateManager.progressHandler.post(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(updateManager.context);
                    builder.setTitle(R.string.prompt);
                    builder.setMessage(R.string.sd_mis);
                    builder.setPositiveButton(R.string.ok, new DownloadErrorDismissListener(DownloadTask.this));
                    builder.show();
                }
            });
        }

    }
}
