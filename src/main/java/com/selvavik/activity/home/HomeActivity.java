/*
 * Runs the main screen: three tabs switch fragments inside R.id.content, and a version check runs
 * once at start. initView wires the tab layouts to onClick, shows tab 0 and sends the check.
 * handleResponse parses the reply, and promptUpdate passes a newer version to UpdateManager.
 * switchTab and hideFragments share the three fragment fields, which stay null until their tab is
 * first chosen, so each fragment is added once and afterwards only shown or hidden.
 */
package com.selvavik.activity.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.loopj.android.http.RequestParams;
import com.selvavik.MainApp;
import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.bean.VersionBean;
import com.selvavik.config.ApiConfig;
import com.selvavik.fragment.ApplyFragment;
import com.selvavik.fragment.MyFragment;
import com.selvavik.fragment.OrderFragment;
import com.selvavik.update.UpdateManager;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主布局
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Time of the last back press that showed the exit toast; because it starts at 0, the first
	 * press always finds more than 2000 ms elapsed.
	 */
	private long lastBackPressTime = 0;
	private FragmentManager fragmentManager;
	private ApplyFragment applyFragment;
	private OrderFragment orderFragment;
	private MyFragment myFragment;

	private View applyLayout;
	private View orderLayout;
	private View myLayout;

	private TextView applyTab;
	private TextView orderTab;
	private TextView myTab;

	protected static final int TAB_APPLY = 0;

	@Override
	protected int getLayoutId() {
		// Fresco is initialized before the home layout id is returned for inflation.
		Fresco.initialize(this);
		return R.layout.activity_home;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		fragmentManager = getSupportFragmentManager();
		applyLayout = findViewById(R.id.apply_layout);
		orderLayout = findViewById(R.id.order_layout);
		myLayout = findViewById(R.id.my_layout);
		applyTab = (TextView) findViewById(R.id.tv_apply);
		orderTab = (TextView) findViewById(R.id.tv_order);
		myTab = (TextView) findViewById(R.id.tv_my);
		applyLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		myLayout.setOnClickListener(this);
		switchTab(TAB_APPLY);
		init();
		System.out.print("New Svn URL commit");
	}

	private void init() {
		RequestParams params = new RequestParams();
		params.put("_version", "1.0.0");
		params.put("_method", "user.getNewVersion");
		sendRequest(ApiConfig.buildApiUrl("user.getNewVersion"), params);
	}

	@Override
	protected boolean handleResponse(JSONObject response, String apiMethod) {
		// Only replies that pass the base check and carry method user.getNewVersion are handled
		// here; an errorCode other than 0 shows a busy toast instead of an update prompt.
		if (super.handleResponse(response, apiMethod)
				&& JsonUtils.getString(response, "method").equals("user.getNewVersion")) {
			if (JsonUtils.getInt(response, "errorCode") == 0) {
				try {

					VersionBean versionBean = VersionBean
							.fromJson(response.getJSONObject("value"));
					promptUpdate(versionBean.getDownloadUrl(), versionBean.getVersionCode(),
							versionBean.getUpdateDesc());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtils.show(this, "服务器繁忙,请稍候再试");
			}
		}
		// Returns false for every reply, whether or not it was handled here.
		return false;
	}

	/**
	 * Compares the server's versionCode with the installed one and starts UpdateManager only when
	 * the server's is larger: server 5 against installed 4 calls checkUpdate, while 4 against 4
	 * does nothing. If the own package is not found, only the stack trace is printed.
	 */
	private void promptUpdate(String url, int version, String desc) {

		UpdateManager update = new UpdateManager(this);

		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					this.context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			int oldVersionCode = packageInfo.versionCode;
			if (version > oldVersionCode) {
				update.checkUpdate(desc, version, url);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Left empty; back presses are handled in onKeyDown, which consumes the key-down event and
	 * returns true.
	 */
	@Override
	public void onBackPressed() {
		// 啥都不做
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Double-press exit: a press more than 2000 ms after the recorded time shows a toast
			// and records the new time, while one within 2000 ms finishes this activity and calls
			// MainApp exit. For example, presses at 10000 and 11500 ms exit, but presses at 10000
			// and 12500 ms show the toast again.
			if(System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastUtils.show(getApplicationContext(), "再按一次退出乐居");
				lastBackPressTime = System.currentTimeMillis();
			}
			else {
				finish();
				MainApp.getInstance().exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(context);
	}

	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(context);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_layout:
			switchTab(TAB_APPLY);
			break;
		case R.id.order_layout:
			switchTab(1);
			break;
		case R.id.my_layout:
			switchTab(2);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds one transaction per switch: all tab colors are reset and every existing fragment is
	 * hidden, then the chosen tab is highlighted and its fragment is added on first use or shown
	 * again. An index other than 0, 1 or 2 leaves everything hidden and no tab highlighted.
	 */
	private void switchTab(int position) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		resetTabColors();
		hideFragments(transaction);
		updateTabState(position);
		switch (position) {
		case TAB_APPLY:
			if (applyFragment == null) {
				applyFragment = new ApplyFragment();
				transaction.add(R.id.content, applyFragment);
			} else {
				transaction.show(applyFragment);
			}
			break;
		case 1:
			if (orderFragment == null) {
				orderFragment = new OrderFragment();
				transaction.add(R.id.content, orderFragment);
			} else {
				transaction.show(orderFragment);
			}
			break;
		case 2:
			if (myFragment == null) {
				myFragment = new MyFragment();
				transaction.add(R.id.content, myFragment);
			} else {
				transaction.show(myFragment);
			}
			break;
		default:
			break;
		}
		transaction.commit();
	}

	/**
	 * Colors only the chosen tab yellow and marks it selected; the other tabs keep the color set
	 * by resetTabColors, which must run first.
	 */
	private void updateTabState(int index) {
		Resources resources = getResources();
		switch (index) {
		case TAB_APPLY:
			applyTab.setTextColor(resources.getColor(R.color.text_yellow));
			applyTab.setSelected(true);
			orderTab.setSelected(false);
			myTab.setSelected(false);
			break;
		case 1:
			orderTab.setTextColor(resources.getColor(R.color.text_yellow));
			applyTab.setSelected(false);
			orderTab.setSelected(true);
			myTab.setSelected(false);
			break;
		case 2:
			myTab.setTextColor(resources.getColor(R.color.text_yellow));
			applyTab.setSelected(false);
			orderTab.setSelected(false);
			myTab.setSelected(true);
			break;
		default:
			break;
		}
	}

	private void resetTabColors() {
		Resources resources = getResources();
		applyTab.setTextColor(resources.getColor(R.color.guide_background_press));
		orderTab.setTextColor(resources.getColor(R.color.guide_background_press));
		myTab.setTextColor(resources.getColor(R.color.guide_background_press));
	}

	/**
	 * Skips fragments that are still null, since they were never added to the manager.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (applyFragment != null) {
			transaction.hide(applyFragment);
		}
		if (orderFragment != null) {
			transaction.hide(orderFragment);
		}
		if (myFragment != null) {
			transaction.hide(myFragment);
		}
	}
}
