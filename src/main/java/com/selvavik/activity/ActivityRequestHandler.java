/*
 * Adapts the callbacks of a GET request sent by BaseActivity.executeRequest to the activity's
 * hooks, keyed by the request tag. A JSON object body runs the activity's handleResponse, each of
 * the three failure forms runs onRequestEnd, and onFinish hides the loading dialog.
 */
package com.selvavik.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class ActivityRequestHandler extends
        JsonHttpResponseHandler {

    final BaseActivity activity;

    final String requestTag;

    ActivityRequestHandler(BaseActivity activity, String requestTag) {
        this.activity = activity;
        this.requestTag = requestTag;
    }

    @Override
    public void onFinish() {
        activity.dismissProgress();
    }

    /**
     * handleResponse runs before the superclass call, so the activity's work is done before the
     * library's default handling continues; the boolean it returns is not read here.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers,
                                 JSONObject response) {
        activity.handleResponse(response, requestTag);
        super.onSuccess(statusCode, headers, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          String responseString) {
        super.onSuccess(statusCode, headers, responseString);
    }

    /**
     * Failures arriving as plain text, a JSON array or a JSON object all notify the activity the
     * same way, passing only the tag.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        activity.onRequestEnd(requestTag);
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, JSONArray errorResponse) {
        activity.onRequestEnd(requestTag);
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, JSONObject errorResponse) {
        activity.onRequestEnd(requestTag);
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONArray response) {
        super.onSuccess(statusCode, headers, response);
    }
}
