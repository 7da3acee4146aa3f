/*
 * Shows the user agreement in a web view. The base class calls initView, which sets the title bar,
 * and then initData, which finds the web view, enables JavaScript, routes downloads to
 * DownloadIntentListener and loads the agreement page.
 */
package com.selvavik.activity.register;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.view.MyProgressWebView;

public class ProtocolActivity extends BaseActivity {


    MyProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_protocol;
    }

    @Override
    protected void initView() {
        TitleBarUtils.initTitleBar(this, getString(R.string.protocol), getString(R.string.go_foward));

    }

    @Override
    protected void initData() {
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // The web view is looked up here rather than in initView, so the field stays null until
        // initData has run.
        webView = (MyProgressWebView) findViewById(R.id.protocol);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置下载监听
        webView.setDownloadListener(new DownloadIntentListener(this));
        webView.loadUrl("http://www.xinghe.example/wechat_page/terms");
    }

}
