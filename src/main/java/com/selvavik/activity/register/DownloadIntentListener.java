/*
 * Hands a web view download to another app by wrapping its URL in an ACTION_VIEW intent started
 * from the protocol activity.
 */
package com.selvavik.activity.register;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class DownloadIntentListener implements DownloadListener {
    final ProtocolActivity activity;

    DownloadIntentListener(ProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        if (url == null || !url.startsWith("http://")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
