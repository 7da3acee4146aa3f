/*
 * Serves as the base for the app's activities: it builds the screen in a fixed order, offers
 * navigation helpers, shows a single loading dialog, and sends GET or POST requests whose results
 * come back through overridable hooks. onCreate sets the layout from getLayoutId, registers the
 * activity with MainApp and then calls initView before initData. A request first checks
 * connectivity, may show the dialog, and passes a handler that later calls handleResponse or
 * onRequestEnd with the same tag and hides the dialog. onDestroy closes the dialog and cancels
 * requests for the context, while onResume and onPause report to the analytics SDK.
 */
package com.selvavik.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.selvavik.MainApp;
import com.selvavik.R;
import com.selvavik.net.HttpClient;
import com.selvavik.net.NetworkUtils;
import com.selvavik.utils.DialogUtils;
import com.selvavik.view.LoadingDialog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseActivity extends FragmentActivity implements
        ActivityNavigator {
    /**
     * At most one loading dialog is kept; showProgress and showLoading cancel the old one before
     * replacing it.
     */
    private LoadingDialog progressDialog;

    protected static final int ACTION_FIRST = 0;

    protected static final int ACTION_SECOND = 1;

    private static final int ACTION_THIRD = 2;

    protected Context context;

    /**
     * Simple name of the runtime subclass, e.g. a subclass named LoginActivity yields
     * "LoginActivity"; the request methods take their own tag parameter, which shadows this field.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Holds the activity only weakly, so queued messages do not keep a destroyed activity in
     * memory.
     */
    private final WeakHandler handler = new WeakHandler(this);

    /**
     * Shared by every loading dialog this activity shows, so back on any of them also cancels the
     * activity's requests.
     */
    private DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

    /**
     * Returning 0 makes onCreate skip setContentView entirely.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 公共参数都添加
     */
    protected void addVersionParam(RequestParams params) {
        // RequestParams.put replaces any value already stored under the same key, so calling this
        // twice leaves a single entry.
        params.put("_version", "1.0.0");
    }

    protected void addVersionParamCompat(RequestParams params) {
        params.put("_version", "1.0.0");
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int id = getLayoutId();
        if (id != 0) {
            setContentView(id);
        }
        // Assigned before init so that initView and initData can already use context and
        // getContext().
        context = this;
        MainApp.getInstance().addActivity(this);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * 消息分发
     *
     * @param msg      消息
     * @param activity 当前所在activity
     */
    public static void dispatchMessage(Message msg, Activity activity) {
        switch (msg.what) {
            case ACTION_FIRST:
                break;
            case ACTION_SECOND:
                break;
            case ACTION_THIRD:
                break;
        }
    }

    /**
     * 显示进度条
     */
    public void showProgress(String message) {
        // Cancelling the previous dialog first keeps only one on screen when requests overlap.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        progressDialog = new LoadingDialog(this, R.style.CustomProgressDialog,
                message);
        progressDialog.show();
        // Non-cancelable, so back and outside touches do not close it by default; the key listener
        // set next is the back-key path, and it also cancels requests.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);
    }

    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        progressDialog = new LoadingDialog(this, R.style.CustomProgressDialog, "");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);
    }

    /**
     * 隐藏进度条
     */
    protected void dismissProgress() {
        // Does nothing when the activity is finishing or no dialog is showing, so repeated calls
        // from several handlers have no further effect.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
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
    public void openActivity(Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void openActivityForResult(Class<? extends Activity> cls, Bundle extras, int reqCode) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(this, cls);
        this.startActivityForResult(intent, reqCode);
    }

    @Override
    public void finishWithResult(int code, Bundle extras) {
        // An empty intent is still set when extras is null, so the caller receives the code with
        // no extras.
        Intent i = new Intent();
        if (extras != null) {
            i.putExtras(extras);
        }
        setResult(code, i);
        finish();
    }

    @Override
    public void openActivityClearTop(Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(this, cls);
        // With both flags, if cls is already in the task, the activities above it are finished and
        // the existing instance receives the intent in onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    protected void showAlert(String title, String msg) {
        // The button listener dismisses the dialog and then calls onConfirm, which subclasses can
        // override to react to the OK tap.
        DialogUtils.showAlertDialog(this, title, msg, getString(R.string.ok),
                new DismissClickListener(this), true);
    }

    protected void onConfirm() {
    }

    protected void showTip(String content) {
        showAlert(getString(R.string.common_tip), content);
    }

    protected void sendRequest(String tag, RequestParams params) {
        sendRequestWithProgress(tag, params, true);
    }

    protected void sendRequestWithProgress(String tag, RequestParams params, boolean hasProgress) {
        // Without network nothing is sent and no dialog appears, and neither handleResponse nor
        // onRequestEnd is called for this tag.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (hasProgress) {
                showLoading();
            }
            executeRequest(tag, params);
        }
    }

    private void executeRequest(String tag, RequestParams params) {
        // The tag goes both to HttpClient and to the handler, which hands it back in
        // handleResponse or onRequestEnd so one activity can tell its requests apart.
        HttpClient.get(getContext(), tag, params, new ActivityRequestHandler(this, tag));
    }

    protected void sendPostRequest(String tag, RequestParams params) {
        sendPostRequestWithProgress(tag, params, true);
    }

    protected void sendPostRequestWithProgress(String tag, RequestParams params,
                                               boolean hasProgress) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (hasProgress) {
                showLoading();
            }
            executePostRequest(tag, params);
        }
    }

    private void executePostRequest(String tag, RequestParams params) {
        HttpClient.post(getContext(), tag, params, new ActivityPostRequestHandler(this, tag));
    }

    /**
     * Called by both request handlers with the parsed JSON object; neither handler reads the
     * returned boolean.
     */
    protected boolean handleResponse(JSONObject response, String tag) {
        return true;
    }

    /**
     * Called only for failed requests, after which the handler's finish callback hides the dialog.
     */
    protected void onRequestEnd(String tag) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed directly here, since dismissProgress skips the dialog once the activity is
        // finishing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Requests were sent with getContext(), so the same context is passed here to cancel them.
        HttpClient.cancelRequests(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a touch-down on
        // empty space hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    TextView emptyView;

    protected void onReload() {
    }

    public void showEmptyView(ListView listView) {
        showEmptyText(listView, "暂无内容");
    }

    private void showEmptyText(ListView listView, String text) {
        // Removing the previous empty view first keeps repeated calls from stacking text views in
        // the parent; the list's parent must be a ViewGroup.
        if (emptyView != null) {
            ((ViewGroup) listView.getParent()).removeView(emptyView);
        }
        emptyView = new TextView(this);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        emptyView.setText(text);
        emptyView.setTextColor(getResources().getColor(R.color.common_font_color));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // ListView shows this view and hides itself whenever its adapter is empty, so the text
        // fills the parent's space at that time.
        listView.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics SDK records each visit to this activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Forwards messages to dispatchMessage only while the activity is still reachable; after it
     * has been collected, messages are dropped.
     */
    private static class WeakHandler extends Handler {

        private final WeakReference<Activity> activityRef;

        public WeakHandler(Activity activity) {
            super();
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity != null) {
                BaseActivity.dispatchMessage(msg, activity);
            }
        }
    }

}
