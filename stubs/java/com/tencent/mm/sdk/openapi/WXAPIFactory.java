/*
 * Stand-in for the WeChat SDK's WXAPIFactory. Its IWXAPI looks for the WeChat app (package
 * com.tencent.mm) on the device and hands a share to it with an intent; with no WeChat app it
 * reports it missing and sends nothing.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WXAPIFactory {

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                if (!isWXAppInstalled()) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage(WECHAT_PACKAGE);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("appId", registeredAppId);
                intent.putExtra("transaction", req.transaction);
                intent.putExtra("scene", req.scene);
                intent.putExtra(Intent.EXTRA_SUBJECT, req.message.title);
                intent.putExtra(Intent.EXTRA_TEXT, req.message.description + " "
                        + req.message.mediaObject.webpageUrl);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
