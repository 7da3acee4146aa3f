package com.selvavik.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * The app's one HTTP client. Each request is sent with the context of the screen that started
 * it, so cancelRequests(context) cancels just that screen's requests.
 */
public class HttpClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(Context context, String url, RequestParams params,
            ResponseHandlerInterface handler) {
        client.get(context, url, params, handler);
    }

    public static void post(Context context, String url, RequestParams params,
            ResponseHandlerInterface handler) {
        client.post(context, url, params, handler);
    }

    public static void cancelRequests(Context context) {
        client.cancelRequests(context, true);
    }
}
