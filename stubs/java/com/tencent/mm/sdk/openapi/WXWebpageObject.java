/*
 * Stand-in for the WeChat SDK's WXWebpageObject: the address of the shared page.
 */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {

    public final String webpageUrl;

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
