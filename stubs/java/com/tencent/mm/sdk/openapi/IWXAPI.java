/*
 * Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), which no registry here
 * serves under this package. WXAPIFactory makes the implementation.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(SendMessageToWX.Req req);
}
