/*
 * Signs a user in by phone number and SMS code. Clicks on the get-code view and the register
 * button are checked and turned into "user.getCode" or "user.login" requests through the base
 * class's sendRequest, and replies come back through handleResponse, which branches on the method
 * name in the JSON. A successful code request starts a 60 second countdown in which a Timer-driven
 * CountdownTask posts ticks to CountdownHandler, which edits the get-code view. The timer and task
 * are kept in fields so a new countdown or onDestroy can cancel them. A successful login stores
 * the token and phone in UserManager and closes the screen.
 */
package com.selvavik.activity.register;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.config.ApiConfig;
import com.selvavik.bean.UserBean;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.update.UserManager;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.PhoneFormatter;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.utils.ToastUtils;
import com.selvavik.utils.ViewAnimations;
import com.selvavik.view.EditTextWithDel;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout phoneLoginLayout;
    LinearLayout codeLoginLayout;
    ImageView phoneIcon;
    ImageView codeIcon;
    Button registerButton;
    /**
     * Doubles as the countdown display; its text, size, background and clickability are switched
     * by updateGetCodeButton and CountdownHandler.
     */
    TextView getCodeView;
    TextView titleView;
    EditTextWithDel phoneEdit;
    EditText codeEdit;
    TextView protocolView;

    /**
     * Both are null whenever no countdown runs; each cancel method nulls its field so the next
     * start builds fresh instances.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Counted down on the Timer thread by CountdownTask, which sends each tick's value to
     * CountdownHandler in the message.
     */
    long remainingSeconds; // 剩余秒数

    // 消息更新
    protected static final int MSG_TICK = 8888;
    /**
     * Consecutive codes, so MSG_FINISH is 8889; CountdownHandler switches on exactly these two
     * values.
     */
    protected static final int MSG_FINISH = MSG_TICK + 1;
    // 错误码
    protected static final int ERROR_CODE_WRONG_CODE = 1000; //验证码错误
    protected static final int ERROR_CODE_TIMEOUT = 1001; //验证码超时
    protected static final int ERROR_CODE_LOGIN_FAIL = 1002;//登陆失败
    protected static final int ERROR_CODE_NONE = 0;//成功
    protected static final int ERROR_CODE_SEND_FAIL = 1005;//发送失败


    /**
     * Built while the activity is constructed, so its messages are handled on that thread, where
     * changing views is allowed, not on the Timer thread.
     */
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new CountdownHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        phoneLoginLayout=(LinearLayout)findViewById(R.id.phone_login);
        codeLoginLayout=(LinearLayout)findViewById(R.id.yzm_login);
        // Both included layouts use the same child ids, so each icon and field is looked up inside
        // its own container rather than from the activity root.
        phoneIcon=(ImageView)phoneLoginLayout.findViewById(R.id.com_icon);
        codeIcon=(ImageView)codeLoginLayout.findViewById(R.id.com_icon);
        phoneIcon.setBackgroundResource(R.drawable.icon_phone);
        codeIcon.setBackgroundResource(R.drawable.icon_yzm);
        phoneEdit=(EditTextWithDel)phoneLoginLayout.findViewById(R.id.edit_phone);
        codeEdit=(EditText)codeLoginLayout.findViewById(R.id.edit_phone_no);
        phoneEdit.setHint(R.string.userphone_hint);
        codeEdit.setHint(R.string.useryzm_hint);
        getCodeView=(TextView)codeLoginLayout.findViewById(R.id.get_msg);
        // Both clickable views reach this activity's onClick through a DebouncedClickListener
        // wrapper.
        getCodeView.setOnClickListener(new DebouncedClickListener(this));
        registerButton=(Button)findViewById(R.id.btn_reg);
        registerButton.setOnClickListener(new DebouncedClickListener(this));
        protocolView=(TextView)findViewById(R.id.tv_protocol);
        protocolView.setText(buildProtocolText());
        // LinkMovementMethod is what lets taps on the ClickableSpan inside the protocol text reach
        // its listener.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * The text has 13 characters; from index 5 to the end, the bracketed agreement title of 8
     * characters gets both the click span and the yellow colour, while the first five characters
     * stay plain.
     */
    private CharSequence buildProtocolText() {
        //协议按钮点击处理
        View.OnClickListener clickListener = new ProtocolClickListener(this);
        SpannableString spanString = new SpannableString("登录即同意《星河用户协议》");
        int spanLength =spanString.length();
        // Taps on this span open ProtocolActivity through ProtocolClickListener.
        spanString.setSpan(new ProtocolLinkSpan(clickListener), 5, spanLength ,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置前景
        spanString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_yellow)),
                5, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }



    @Override
    protected void initData() {
        TitleBarUtils.initTitleBar(this, getString(R.string.phone_login), getString(R.string.go_foward));

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.get_msg:
                String phonestr=phoneEdit.getText().toString();
                // The phone must be exactly 11 ASCII digits: "12345678901" passes, while 10
                // digits, spaces or a leading plus sign fail, shake the field and show an error
                // toast.
                if(PhoneFormatter.matchesPattern(phonestr , "^[0-9]{11}$")){
                    requestCode();
                }else{
                    ViewAnimations.shakeView(phoneEdit);
                    ToastUtils.show(this, R.string.phone_reg_wrong);
                }
                break;
            // Login checks the phone first, then only that the code is non-empty; whether the code
            // is right is left to the server's errorCode.
            case R.id.btn_reg:
                phonestr=phoneEdit.getText().toString();
                if(PhoneFormatter.matchesPattern(phonestr , "^[0-9]{11}$")){
                    if(!TextUtils.isEmpty(codeEdit.getText().toString())){
                        login();
                    }else{
                        ToastUtils.show(this, R.string.regcode_cannot_empty);
                        ViewAnimations.shakeView(codeEdit);
                    }
                }else{
                    ViewAnimations.shakeView(phoneEdit);
                    ToastUtils.show(this, R.string.phone_reg_wrong);
                }
        }

    }
    /**
     * Sends the trimmed phone with the method name and API version; the reply returns to
     * handleResponse and is matched by its "method" field.
     */
    private void requestCode(){
        RequestParams params = new RequestParams();
        params.put("mobile", phoneEdit.getText().toString().trim());
        params.put("_method", "user.getCode");
        params.put("_version", "1.0.0");
        sendRequest(ApiConfig.buildApiUrl("user.getCode"), params);
    }

    /**
     * Same parameters as requestCode plus the trimmed code typed by the user.
     */
    private void login(){
        RequestParams params = new RequestParams();
        params.put("mobile", phoneEdit.getText().toString().trim());
        params.put("code", codeEdit.getText().toString().trim());
        params.put("_method", "user.login");
        params.put("_version", "1.0.0");
        sendRequest(ApiConfig.buildApiUrl("user.login"), params);

    }

    @Override
    protected boolean handleResponse(JSONObject response, String method) {
        // Only responses the base class accepts are examined; the "method" field then picks the
        // code branch or the login branch.
        if (super.handleResponse(response, method)) {
            String methodName = JsonUtils.getString(response,"method");
            if(methodName.equals("user.getCode")){
                int code=JsonUtils.getInt(response,"errorCode");
                // Error code 0 starts the 60 second countdown and 1005 shows a send-failure toast;
                // any other code is ignored.
                if(code==ERROR_CODE_NONE){
                    startCountdown(60);
                }else if(code==ERROR_CODE_SEND_FAIL){
                    ToastUtils.show(this, R.string.regcode_fail);
                }
            }else if(methodName.equals("user.login")){
                int code=JsonUtils.getInt(response,"errorCode");
                // Each known login failure code maps to its own toast, and the screen stays open.
                if(code==ERROR_CODE_WRONG_CODE){
                    ToastUtils.show(this, R.string.regcode_err);
                }else if(code==ERROR_CODE_TIMEOUT){
                    ToastUtils.show(this, R.string.regcode_timeout);
                }else if(code==ERROR_CODE_LOGIN_FAIL){
                    ToastUtils.show(this, R.string.login_fail);
                }else if(code==ERROR_CODE_NONE){
                    // The stored mobile is the trimmed phone number as it reads when the
                    // response arrives. Unlisted error codes fall through with no message.
                    String token=JsonUtils.getString(response,"value");
                    UserBean user = new UserBean();
                    user.setToken(token);
                    user.setMobile(phoneEdit.getText().toString().trim());
                    UserManager.getInstance().setUser(user);
                    finish();
                }
            }
        }
        // Returns false whichever branch ran.
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no further ticks are posted for a destroyed activity.
        stopCountdown();

    }

    /**
     * Any running countdown is cancelled first, so a repeated successful code request restarts
     * from the full count instead of running two timers. The view switches to countdown mode
     * before scheduling; the first tick comes with no delay, then one every 1000 ms.
     */
    public void startCountdown(long seconds) {
        cancelTimer();
        cancelTimerTask();

        updateGetCodeButton(true); // 更改UI界面

        remainingSeconds = seconds; //剩余秒数

        timer = createTimer();
        timer.schedule(createTimerTask(), 0, 1000);
    }

    /**
     * true dims the view, shrinks its text to 12 and blocks clicks while counting; false restores
     * the normal background, size 14, clickability and the original label in place of the
     * countdown text.
     */
    void updateGetCodeButton(boolean countdown) {
        if (countdown) {
            getCodeView.setBackgroundResource(R.drawable.btn_yzm_press);
            getCodeView.setTextSize(12);
            getCodeView.setClickable(false);

        } else {
            getCodeView.setBackgroundResource(R.drawable.btn_yzm_nor);
            getCodeView.setTextSize(14);
            getCodeView.setClickable(true);
            getCodeView.setText(R.string.msg_get);
        }
    }

    public void stopCountdown() {
        cancelTimer();
        cancelTimerTask();
    }
    /**
     * Reuses an existing timer, but startCountdown has just nulled the field through cancelTimer,
     * so it always gets a new one here.
     */
    private Timer createTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so the field is cleared before each start
     * and a new CountdownTask is built.
     */
    private TimerTask createTimerTask() {
        if (timerTask == null) {
            timerTask = new CountdownTask(this);
        }
        return timerTask;
    }

    /**
     * A cancelled Timer rejects new schedules, so the field is nulled to force a fresh Timer next
     * time; CountdownTask also calls this from the Timer thread.
     */
    final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    final void cancelTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
    // 用户协议点击事件
    class ProtocolLinkSpan extends ClickableSpan implements View.OnClickListener {

        /**
         * Taps on the span are forwarded here; buildProtocolText passes a ProtocolClickListener.
         */
        private final View.OnClickListener clickListener;

        public ProtocolLinkSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(widget);
        }

    }
}
