/*
 * Routes an async JSON request's outcome back to the BaseFragment that started it, tagged with a
 * request name. Object replies go to handleResponse, all three failure shapes go to
 * onRequestFinished, and the progress indicator is dismissed in onFinish after either result.
 */
package com.selvavik.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonFragmentResponseHandler extends JsonHttpResponseHandler {

    final BaseFragment baseFragment;
    final String tag;

    JsonFragmentResponseHandler(BaseFragment fragment, String tag) {
        this.baseFragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFinish() {
        baseFragment.dismissProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        baseFragment.onRequestFinished(tag);
        super.onFailure(statusCode, headers, response, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        baseFragment.onRequestFinished(tag);
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        baseFragment.onRequestFinished(tag);
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The fragment handles the object first; super.onSuccess runs afterward and the
        // handleResponse result is discarded.
        baseFragment.handleResponse(response, tag);
        super.onSuccess(statusCode, headers, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // Successful array or string bodies are passed only to the superclass, so the fragment
        // gets no callback for them.
        super.onSuccess(statusCode, headers, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        super.onSuccess(statusCode, headers, response);
    }

}
