/*
 * Base Fragment that keeps the host Activity from onAttach and returns it from getContext. It
 * shows and dismisses a loading dialog, opens activities through the ActivityNavigator methods,
 * and sends GET and POST requests through HttpClient. Each request first checks the network and
 * may show the loading dialog, then passes this fragment and its method value to a response
 * handler. handleResponse returns true here; ApplyFragment overrides it and checks that result
 * first. Pending requests for the context are cancelled in onDestroy.
 */
package com.selvavik.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.selvavik.R;
import com.selvavik.activity.ActivityNavigator;
import com.selvavik.net.HttpClient;
import com.selvavik.net.NetworkUtils;
import com.selvavik.utils.DialogUtils;
import com.selvavik.view.LoadingDialog;

import org.json.JSONObject;

public class BaseFragment extends Fragment implements ActivityNavigator {
	/**
	 * Set in onAttach and null before attachment, a state that getContext and every helper here
	 * share.
	 */
	Activity activity;
	public final String tagName = getClass().getSimpleName();
	TextView emptyView;
	private LoadingDialog progressDialog;
	protected static final int DEFAULT_REQUEST_CODE = 100;
	/**
	 * Installed on every loading dialog, each of which is made non-cancelable.
	 */
	private DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

	/**
	 * 添加客户端版本作为RequestParams
	 * 
	 */
	protected void addVersionParam(RequestParams params) {
		params.put("_version", "1.0.0");
	}

	/**
	 * 添加客户端版本作为RequestParams
	 * 
	 */
	protected void addPostVersionParam(RequestParams params) {

		params.put("_version", "1.0.0");
	}

	/**
	 * Cancels any dialog still held before creating a new one, so only one loading dialog is
	 * referenced at a time.
	 */
	public void showProgressWithMessage(String message){
		if(progressDialog != null){
			progressDialog.cancel();
		}

		progressDialog = new LoadingDialog(activity, R.style.CustomProgressDialog, message);
		progressDialog.show();
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(keyListener);
	}

	protected Context getActivityContext() {
		return activity;
	}

	/**
	 * 显示loading对话框
	 */
	public void showProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		progressDialog = new LoadingDialog(activity, R.style.CustomProgressDialog, "");
		progressDialog.show();
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(keyListener);
	}

	/**
	 * 关闭loading对话框
	 */
	protected void dismissProgress() {
		// Does nothing when detached or when the activity is finishing, leaving the dialog as it
		// is.
		if (activity != null && !activity.isFinishing()) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

	}

	@Override
	public void startIntent(Intent intent) {
		startActivity(intent);
	}

	@Override
	public void openActivity(Class<? extends Activity> cls) {
		openActivity(cls, null);
	}

	@Override
	public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
		Intent intent = new Intent();
		// A null bundle sends the intent without extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		intent.setClass(activity, cls);
		startActivity(intent);
	}

	@Override
	public void openActivityForResult(Class<? extends Activity> cls,
									  Bundle bundle, int requestCode) {
		Intent intent = new Intent();
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		intent.setClass(activity, cls);
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void finishWithResult(int requestCode, Bundle bundle) {
		Intent intent = new Intent();
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// The requestCode argument is passed on as the result code.
		activity.setResult(requestCode, intent);
		activity.finish();
	}

	@Override
	public void openActivityClearTop(Class<? extends Activity> cls, Bundle bundle) {
		Intent intent = new Intent();
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		intent.setClass(activity, cls);
		// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and finishes the
		// activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	protected void showTipDialog(String title, String msg) {

		DialogUtils.showAlertDialog(getContext(), title, msg,
				getString(R.string.ok), new BaseDismissListener(this), true);
	}

	protected void showTip(String msg) {
		showTipDialog(getString(R.string.common_tip), msg);
	}

	protected void requestGet(String methodValue, RequestParams params) {
		requestGetWithProgress(methodValue, params, true);
	}

	protected void requestGetWithProgress(String methodValue, RequestParams params, boolean showProgress) {
		// Without a network nothing is sent, and no dialog or response handler follows.
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			if (showProgress) {
				showProgress();
			}
			doGet(methodValue, params);
		}
	}

	private void doGet(String methodValue, RequestParams params) {
		// GET replies go to a JsonFragmentResponseHandler and POST replies to a
		// FragmentResponseHandler, each given this fragment and the method value.
		HttpClient.get(getContext(), methodValue, params, new JsonFragmentResponseHandler(
				this, methodValue));
	}

	protected void requestPost(String methodValue, RequestParams params) {
		requestPostWithProgress(methodValue, params, true);
	}

	protected void requestPostWithProgress(String methodValue, RequestParams params, boolean showProgress) {
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			if (showProgress) {
				showProgress();
			}
			doPost(methodValue, params);
		}
	}

	private void doPost(String methodValue, RequestParams params) {
		HttpClient.post(getContext(), methodValue, params, new FragmentResponseHandler(
				this, methodValue));
	}

	protected void onRequestFinished(String methodValue) {

	}

	protected boolean handleResponse(JSONObject jsonObject, String methodValue) {
		// Accepts every reply by default; overriding classes branch on this result.
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels outstanding HttpClient requests tied to the activity context.
		HttpClient.cancelRequests(getContext());
	}

	@Override
	public Context getContext() {
		return activity;
	}

	@Override
	public Handler getHandler() {
		return null;
	}

	public void showEmptyView(ListView listView) {
		showEmptyViewWithText(listView, "暂无内容");
	}

	public void showEmptyViewWithText(ListView listView, String text) {
		// Any earlier empty view is removed from the list's parent before a new one is added, so
		// repeated calls leave just one.
		if (emptyView != null) {
			((ViewGroup) listView.getParent()).removeView(emptyView);
		}
		emptyView = new TextView(activity);
		((ViewGroup) listView.getParent()).addView(emptyView);
		((ViewGroup) listView.getParent()).setBackgroundColor(getResources().getColor(R.color.white_background));
		emptyView.setText(text);
		emptyView.setTextColor(getResources()
				.getColor(R.color.common_font_color));
		emptyView.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Fill-parent text view, centred, with 100 px top and bottom margins.
		lp.bottomMargin = 100;
		lp.topMargin = 100;
		emptyView.setLayoutParams(lp);
		listView.setEmptyView(emptyView);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stored for getContext and all helpers that need a context.
		this.activity = activity;
	}
}
