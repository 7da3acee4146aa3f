/*
 * Builds the "my" tab: a set of icon-and-label entries, a version row, and one button that reads
 * as login or logout depending on whether the current user has a mobile number. The nine clickable
 * views are registered with a DebouncedClickListener wrapping this fragment, and onClick switches
 * on the view id to open a screen, check WeChat, ask to call or log out through confirm dialogs,
 * or request the newest version. handleResponse picks the version reply out by its method name and
 * hands a parsed VersionBean to UpdateManager. The inflated view is kept in rootView, so
 * onDestroyView must detach it before onCreateView returns it again.
 */
package com.selvavik.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selvavik.R;
import com.selvavik.activity.my.ZubaFenqi;
import com.selvavik.activity.my.ZubaGonglue;
import com.selvavik.activity.my.ZubaJingjiren;
import com.selvavik.activity.my.ZubaShare;
import com.selvavik.activity.my.ZubaTucao;
import com.selvavik.activity.my.ZubaUs;
import com.selvavik.activity.register.LoginActivity;
import com.selvavik.bean.VersionBean;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.config.ApiConfig;
import com.selvavik.update.UpdateManager;
import com.selvavik.update.UserManager;
import com.selvavik.utils.DialogUtils;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.PhoneFormatter;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and reused: onCreateView only inflates while this is null, so the same view
     * tree survives the fragment's view being destroyed and recreated.
     */
    private View rootView;
    /**
     * Filled from the package info in onCreateView and appended to the version label in initViews.
     */
    String versionName = null;
    Button exitButton;
    protected static final int defaultRequestCode = 0x00;
    private LinearLayout fenqiLayout;
    private ImageView fenqiIcon;
    private TextView fenqiText;
    private LinearLayout gonglueLayout;
    private ImageView gonglueIcon;
    private TextView gonglueText;
    private LinearLayout tucaoLayout;
    private ImageView tucaoIcon;
    private TextView tucaoText;
    private LinearLayout jingjirenLayout;
    private ImageView jingjirenIcon;
    private TextView jingjirenText;
    private LinearLayout shareLayout;
    private ImageView shareIcon;
    private TextView shareText;
    private LinearLayout contactLayout;
    private ImageView usIcon;
    private TextView usTextView;
    private ImageView contactIcon;
    private ImageView photoBg;
    private TextView photoText;
    private LinearLayout versionLayout;
    private ImageView versionIcon;
    private TextView versionText;
    private TextView versionNumberText;
    private LinearLayout usLayout;
    private TextView aboutText;
    private TextView phoneUsText;
    /**
     * Created and registered in onCreate; onClick uses it to check that WeChat is installed and
     * supports the API before opening the share screen.
     */
    private IWXAPI wxApi;

    /**
     * Runs each time the fragment's view is created: title, version name, view lookups and
     * listeners are all redone on the cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent so it can be attached later; onDestroyView removes it from
            // whatever container it was added to.
            rootView = inflater.inflate(R.layout.fragment_my, null);
        }
        TitleBarUtils.setTitle(rootView, this.getString(R.string.tab_my));
        // If the lookup fails, versionName keeps its earlier value, null on first creation, and
        // that is what the version label shows.
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(
                    activity.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        initViews();
        return rootView;
    }

    /**
     * Each entry row shares one layout, so its icon and label are found inside the row by the ids
     * my_icon and my_text. The contact row differs: its icon and label come from rootView by
     * iv_icon_us and tv_text_us.
     */
    private void initViews() {
        fenqiLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_fenqi);
        gonglueLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_gonglue);
        tucaoLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_tucao);
        jingjirenLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_jjr);
        shareLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_share);
        contactLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_contact);
        contactIcon = (ImageView) rootView.findViewById(R.id.iv_icon_us);
        usTextView = (TextView) rootView.findViewById(R.id.tv_text_us);
        versionLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_version);
        usLayout = (LinearLayout) rootView.findViewById(R.id.layout_icon_us);
        phoneUsText = (TextView) rootView.findViewById(R.id.tv_phone_us);
        exitButton = (Button) rootView.findViewById(R.id.btn_exit);
        fenqiLayout.setOnClickListener(new DebouncedClickListener(this));  //设置监听对象
        gonglueLayout.setOnClickListener(new DebouncedClickListener(this));
        tucaoLayout.setOnClickListener(new DebouncedClickListener(this));
        jingjirenLayout.setOnClickListener(new DebouncedClickListener(this));
        shareLayout.setOnClickListener(new DebouncedClickListener(this));
        contactLayout.setOnClickListener(new DebouncedClickListener(this));
        versionLayout.setOnClickListener(new DebouncedClickListener(this));
        usLayout.setOnClickListener(new DebouncedClickListener(this));
        exitButton.setOnClickListener(new DebouncedClickListener(this));

        fenqiIcon = (ImageView) fenqiLayout.findViewById(R.id.my_icon);
        gonglueIcon = (ImageView) gonglueLayout.findViewById(R.id.my_icon);
        tucaoIcon = (ImageView) tucaoLayout.findViewById(R.id.my_icon);
        jingjirenIcon = (ImageView) jingjirenLayout.findViewById(R.id.my_icon);
        shareIcon = (ImageView) shareLayout.findViewById(R.id.my_icon);
        versionIcon = (ImageView) versionLayout.findViewById(R.id.my_icon);
        usIcon = (ImageView) usLayout.findViewById(R.id.my_icon);

        fenqiIcon.setBackgroundResource(R.drawable.icon_fenqi);
        gonglueIcon.setBackgroundResource(R.drawable.icon_gonglue);
        tucaoIcon.setBackgroundResource(R.drawable.icon_tucao);
        jingjirenIcon.setBackgroundResource(R.drawable.icon_jingjiren);
        shareIcon.setBackgroundResource(R.drawable.icon_fenxiang);
        contactIcon.setBackgroundResource(R.drawable.icon_lianxi);
        versionIcon.setBackgroundResource(R.drawable.icon_gx);
        usIcon.setBackgroundResource(R.drawable.icon_us);

        fenqiText = (TextView) fenqiLayout.findViewById(R.id.my_text);
        gonglueText = (TextView) gonglueLayout.findViewById(R.id.my_text);
        tucaoText = (TextView) tucaoLayout.findViewById(R.id.my_text);
        jingjirenText = (TextView) jingjirenLayout.findViewById(R.id.my_text);
        shareText = (TextView) shareLayout.findViewById(R.id.my_text);
        versionText = (TextView) versionLayout.findViewById(R.id.my_text);
        aboutText = (TextView) usLayout.findViewById(R.id.my_text);
        fenqiText.setText(R.string.my_fenqi);
        gonglueText.setText(R.string.my_gonglue);
        tucaoText.setText(R.string.my_tucao);
        jingjirenText.setText(R.string.my_jingjiren);
        shareText.setText(R.string.my_fenxiang);
        usTextView.setText(R.string.my_lianxi);
        versionText.setText(R.string.my_version);
        aboutText.setText(R.string.my_about);
        phoneUsText.setText(R.string.num);

        versionNumberText = (TextView) versionLayout.findViewById(R.id.my_text_version);
        versionNumberText.setVisibility(View.VISIBLE);    //显示版本号
        versionNumberText.setText(getString(R.string.version) + versionName);   //更新版本号信息

        // The avatar background and phone label are only bound here; updateLoginState fills them
        // on each onResume.
        photoBg = (ImageView) rootView.findViewById(R.id.my_photo_bg);
        photoText = (TextView) rootView.findViewById(R.id.my_photo_tv);

    }

    /**
     * desc:更新用户登录状态相关的界面
     */
    private void updateLoginState() {
        // A null or empty mobile number counts as logged out; the same test decides the fenqi and
        // exit-button branches in onClick and the OrderFragment layout. Logged in shows the mobile
        // through PhoneFormatter and turns the button into the exit button.
        if (UserManager.getInstance().getUser().getMobile() == null || "".equals(UserManager.getInstance().getUser().getMobile())) {
            exitButton.setText(getResources().getString(R.string.login));
            exitButton.setTextColor(getResources().getColor(R.color.text_yellow));
            photoText.setVisibility(View.INVISIBLE);
            photoBg.setBackgroundResource(R.drawable.icon_my_unlogin);
        } else {
            photoText.setVisibility(View.VISIBLE);
            photoText.setText(PhoneFormatter.format(UserManager.getInstance().getUser().getMobile()));
            photoBg.setBackgroundResource(R.drawable.icon_my_login);
            exitButton.setText(getResources().getString(R.string.exit));
            exitButton.setTextColor(getResources().getColor(R.color.btn_exit));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the WeChat API object is ready by the time the
        // share entry can be clicked.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Detaches the cached rootView from its container; a view can have only one parent, so
     * returning the same view from the next onCreateView would fail without this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    /**
     * Most branches also send an analytics event through MobclickAgent, always after the branch's
     * action; the tucao entry sends none.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_icon_fenqi:
                // Fenqi requires login: without a mobile number the login screen opens instead,
                // and the event is sent either way.
                if (UserManager.getInstance().getUser().getMobile() == null || "".equals(UserManager.getInstance().getUser().getMobile()))
                    openActivity(LoginActivity.class);
                else
                    openActivity(ZubaFenqi.class);
                MobclickAgent.onEvent(activity, "StagingOrder");
                break;
            case R.id.layout_icon_gonglue:
                openActivity(ZubaGonglue.class);
                MobclickAgent.onEvent(activity, "Raiders");
                break;
            case R.id.layout_icon_tucao:
                openActivity(ZubaTucao.class);
                break;
            case R.id.layout_icon_jjr:
                openActivity(ZubaJingjiren.class);
                MobclickAgent.onEvent(activity, "IAMBrokers");
                break;
            case R.id.layout_icon_share:
                // Sharing needs WeChat installed and API-capable; otherwise only a toast is shown,
                // while the share event is still sent.
                if (wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
                    openActivity(ZubaShare.class);
                } else {
                    ToastUtils.show(activity, R.string.wx_check);
                }
                MobclickAgent.onEvent(activity, "ShareButton");
                break;
            case R.id.layout_icon_contact:
                // The call happens only after confirmation: CallPhoneListener calls callService,
                // CancelDialogListener only dismisses.
                DialogUtils.showConfirm(getContext(), "确认拨打 400-0000-000 ?",
                        new CallPhoneListener(this),
                        new CancelDialogListener(this));
                MobclickAgent.onEvent(activity, "contectus");
                break;
            case R.id.layout_icon_version:
                requestVersion();
                MobclickAgent.onEvent(activity, "qVersion");
                break;
            case R.id.layout_icon_us:
                openActivity(ZubaUs.class);
                MobclickAgent.onEvent(activity, "aUs");
                break;
            case R.id.btn_exit:
                // Matches the label set in updateLoginState: logged out opens login, logged in
                // asks for confirmation through logout().
                if (UserManager.getInstance().getUser().getMobile() == null || "".equals(UserManager.getInstance().getUser().getMobile())) {
                    openActivity(LoginActivity.class);
                    MobclickAgent.onEvent(activity, "activity_login");
                } else {
                    logout();
                    MobclickAgent.onEvent(activity, "logoutButton");
                }
                break;
        }
    }

    /**
     * desc:获取最新版本
     */
    private void requestVersion() {
        // The same method name is used for the URL and the _method parameter; handleResponse
        // matches replies on that name in their "method" field.
        RequestParams params = new RequestParams();
        params.put("_version", "1.0.0");
        params.put("_method", "user.getNewVersion");
        requestGet(ApiConfig.buildApiUrl("user.getNewVersion"), params);
    }

    /**
     * Acts only when the BaseFragment check passes and the reply's method is user.getNewVersion.
     * errorCode 0 parses value into a VersionBean and passes its description, version code and
     * download URL on; any other code shows the server-busy toast. A JSONException is printed and
     * ignored, and every path returns false.
     */
    @Override
    protected boolean handleResponse(JSONObject response, String methodValue) {
        if (super.handleResponse(response, methodValue)) {
            if (JsonUtils.getString(response, "method").equals("user.getNewVersion")) {
                int errorCode = JsonUtils.getInt(response, "errorCode");
                if (errorCode == 0) {
                    try {
                        JSONObject value = response.getJSONObject("value");
                        VersionBean versionBean = VersionBean.fromJson(value);
                        showVersionUpdate(versionBean.getUpdateDesc(), versionBean.getVersionCode(),
                                versionBean.getDownloadUrl());
                        return false;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(activity, R.string.fwq_busy);
                }
            }
        }
        return false;
    }

    /**
     * desc:检查版本更新
     */
    private void showVersionUpdate(String updateDescription, int newVersionCode, String newDownloadUrl) {
        // A new UpdateManager is made for each reply, bound to the hosting activity.
        UpdateManager updater = new UpdateManager(activity);
        updater.checkUpdate(updateDescription, newVersionCode, newDownloadUrl);
    }

    /**
     * desc:退出登录
     */
    private void logout() {
        // Nothing is cleared until the user confirms: LogoutListener clears the user and exits the
        // app, ExitDismissListener just closes the dialog.
        DialogUtils.showConfirm(getContext(), R.string.sure_toexit,
                new LogoutListener(this),
                new ExitDismissListener(this));
    }

    /**
     * desc:拨打电话
     */
    final void callService() {
        // Package-private so CallPhoneListener can invoke it after confirmation. ACTION_CALL dials
        // without showing the dialer and needs the CALL_PHONE permission; any exception, such as a
        // SecurityException, is caught and reported with the call_power toast.
        try {
            Uri uri = Uri.parse("tel:400-0000-000");
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
            MobclickAgent.onEvent(activity, "startCall");
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.call_power);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume so the button and avatar reflect a login or logout done in
        // another screen.
        updateLoginState();
    }
}
