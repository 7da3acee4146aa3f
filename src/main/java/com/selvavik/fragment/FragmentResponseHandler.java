/*
 * Bridges loopj's JSON response callbacks to a BaseFragment, carrying a tag that names the
 * request. A failure with any body type reports onRequestFinished(tag), a JSON object success goes
 * to handleResponse(response, tag), and onFinish runs dismissProgress however the request ended.
 */
package com.selvavik.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class FragmentResponseHandler extends JsonHttpResponseHandler {

    final BaseFragment baseFragment;
    final String tag;

    FragmentResponseHandler(BaseFragment fragment, String tag) {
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
        // handleResponse runs before super.onSuccess, and its boolean result is ignored here.
        baseFragment.handleResponse(response, tag);
        super.onSuccess(statusCode, headers, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // Array and plain-string successes reach only the library defaults; the fragment sees
        // neither these bodies nor an onRequestFinished call from this handler.
        super.onSuccess(statusCode, headers, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        super.onSuccess(statusCode, headers, response);
    }
}
