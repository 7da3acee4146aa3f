/*
 * Shows a brokers web page under a title bar; the web view is looked up and loaded in init, which
 * is called from initData rather than initView.
 */
package com.selvavik.activity.my;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.view.MyProgressWebView;

public class ZubaJingjiren extends BaseActivity {

	MyProgressWebView webView;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_jingjiren;
	}
	
	@Override
	protected void initView() {
		
	}

	@Override
	protected void initData() {
		TitleBarUtils.initTitleBar(this, getString(R.string.my_jingjiren),
				getString(R.string.go_foward));
		init();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		webView = (MyProgressWebView) findViewById(R.id.jingjiren);
		WebSettings webSettings = webView.getSettings();
		// JavaScript is enabled before loadUrl so that the page's scripts run on the first load.
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl("http://www.rental-app.example/wechat_page/brokers");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
