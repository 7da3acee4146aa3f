/*
 * Stand-in for the WeChat SDK's WXMediaMessage: a title, a description and a web page.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    public String title;
    public String description;
    public final WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
