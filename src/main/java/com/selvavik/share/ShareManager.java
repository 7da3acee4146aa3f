/*
 * Keeps one WeChat API handle registered under the app id, and builds webpage share requests from
 * the download URL and the app's string resources. getInstance replaces the stored instance, and
 * so re-registers, whenever the caller's application context differs from the stored one.
 */
package com.selvavik.share;

import android.content.Context;

import com.selvavik.R;
import com.selvavik.config.ApiConfig;
import com.selvavik.config.AppConstants;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * Shares the app's download page through WeChat: scene 0 to a friend, 1 to the timeline.
 */
public class ShareManager {

    private static ShareManager instance;

    private final Context context;
    private final IWXAPI wxApi;

    private ShareManager(Context context) {
        // The application context is stored instead of the caller's, so the singleton holds no
        // activity, and getInstance compares against this same value.
        this.context = context.getApplicationContext();
        wxApi = WXAPIFactory.createWXAPI(this.context, AppConstants.wxAppId);
        wxApi.registerApp(AppConstants.wxAppId);
    }

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareManager(context);
        }
        return instance;
    }

    /**
     * Sends the share; false when WeChat did not take it.
     */
    public boolean share(int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(ApiConfig.apkDownloadUrl));
        message.title = context.getString(R.string.app_name);
        message.description = context.getString(R.string.share_desc);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds make the transaction tag differ from call to call.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only 1 picks the timeline; any other value, not just 0, sends to a single chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wxApi.sendReq(req);
    }
}
