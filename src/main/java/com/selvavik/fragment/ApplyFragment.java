/*
 * Builds a loan application screen. Two vertical sliders set a monthly repayment amount and a
 * term, and a label shows their product as the loan amount. A commit button sends an order to the
 * server. When the stored user already has a mobile number, the order goes out with that number
 * and the user's token. Otherwise the typed phone and an SMS code are required; the code comes
 * from a get-code button, which then counts down for 60 seconds. Server replies come back through
 * handleResponse, which starts that countdown or opens ZubaFenqi, and a push receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.selvavik.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.selvavik.R;
import com.selvavik.activity.my.ZubaFenqi;
import com.selvavik.bean.UserBean;
import com.selvavik.config.ApiConfig;
import com.selvavik.config.UserSession;
import com.selvavik.update.UserManager;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.utils.JsonUtils;
import com.selvavik.utils.PrefUtils;
import com.selvavik.utils.ScreenAdapter;
import com.selvavik.utils.PhoneFormatter;
import com.selvavik.utils.TitleBarUtils;
import com.selvavik.utils.ToastUtils;
import com.selvavik.utils.ViewAnimations;
import com.selvavik.view.EditTextWithDel;
import com.selvavik.view.MyVerticalSeekbar;
import com.selvavik.view.MyVerticalSeekbarRt;

import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * rootView is cached across view recreations, while the child views and slider labels are looked
 * up again on every onCreateView.
 */
public class ApplyFragment extends BaseFragment implements View.OnClickListener {
	View rootView;
	LinearLayout phoneRow;
	LinearLayout recommendRow;
	LinearLayout yzmRow;

	ImageView phoneIcon;
	ImageView recommendIcon;
	ImageView yzmIcon;

	EditTextWithDel phoneEdit;
	EditTextWithDel recommendEdit;
	EditText yzmEdit;
	TextView getMsgButton;
	Button commitButton;

	View yzmView;
	RelativeLayout loanLayout;
	RelativeLayout boardLayout;

	private ScreenAdapter screenAdapter;

	MyVerticalSeekbar leftSeekBar;
	MyVerticalSeekbarRt rightSeekBar;
	TextView payText, loanText, numText;

	/**
	 * Snapshots of the three label texts, taken when commit is clicked and sent as repay_month,
	 * money_sum and num.
	 */
	String repayMonth, loanNum, moneySum;

	/**
	 * 默认金额、期数
	 */
	float payAmount = 5000;
	/**
	 * Parsed copies of the pay and term labels, rewritten by both slider listeners; termFactor is
	 * the multiplier behind the loan label.
	 */
	float termFactor = 3;

	protected static final int REQUEST_CODE_LOGIN = 8888;
	protected static final int REQUEST_CODE_ORDER = 8889;
	/**
	 * Compared with the server's errorCode field in handleResponse; any code not listed there gets
	 * no message.
	 */
	protected static final int ERROR_NONE = 0;
	protected static final int ERROR_REG_CODE_FAIL = 1005;
	protected static final int ERROR_REG_CODE_ERR = 1000;
	protected static final int ERROR_REG_CODE_TIMEOUT = 1001;
	protected static final int ERROR_UNUSED = 1002;
	protected static final int ERROR_ORDER_FAIL = 1003;

	private DraweeController controller;

	SimpleDraweeView gifView;

	Animatable anim;

	@SuppressLint("HandlerLeak")
	Handler handler = new CountdownHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {

		// The inflated tree is kept in a field, so a recreated view reuses the same widgets and
		// their state, such as slider positions.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_apply, null);
		}
		// 缓存的rootView需要判断是否已经被加过parent，
		// 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		TitleBarUtils.setTitle(rootView, getString(R.string.tab_apply));

		initViews();

		// Runs on every view creation; the alias is the current UserSession temp token, and the
		// callback ignores the result.
		setPushAlias();
		return rootView;
	}

	private void setPushAlias() {
		JPushInterface.setAlias(activity, UserSession.getTempToken(), new TagAliasCallback() {
			@Override
			public void gotResult(int i, String s, Set<String> set) {

			}
		});
	}

	private void initViews() {
		guideLayer = (FrameLayout) rootView.findViewById(R.id.fml_guide);
		// The guide overlay shows only while the is_first preference is false. Showing it sets the
		// flag to true, so every later call hides the overlay at once.
		if (PrefUtils.getBoolean(activity, "is_first", false)) {
			guideLayer.setVisibility(View.GONE);
		} else {
			guideLayer.setVisibility(View.VISIBLE);
			guideLayer.setOnClickListener(this);
			((ImageView) rootView.findViewById(R.id.iv_guide)).setOnClickListener(this);
			PrefUtils.putBoolean(activity, "is_first", true);
		}

		phoneRow = (LinearLayout) rootView.findViewById(R.id.phone);
		recommendRow = (LinearLayout) rootView.findViewById(R.id.recommend);
		yzmRow = (LinearLayout) rootView.findViewById(R.id.yzm);
		loanLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loan);

		// The three rows share one child layout, so each icon is found inside its own row by the
		// same id. The phone and recommend fields share edit_phone, while the code row's field
		// uses edit_phone_no.
		phoneIcon = (ImageView) phoneRow.findViewById(R.id.com_icon);
		recommendIcon = (ImageView) recommendRow.findViewById(R.id.com_icon);
		yzmIcon = (ImageView) yzmRow.findViewById(R.id.com_icon);

		phoneIcon.setBackgroundResource(R.drawable.icon_phone);
		yzmIcon.setBackgroundResource(R.drawable.icon_yzm);
		recommendIcon.setBackgroundResource(R.drawable.icon_man);

		phoneEdit = (EditTextWithDel) phoneRow.findViewById(R.id.edit_phone);
		recommendEdit = (EditTextWithDel) recommendRow.findViewById(R.id.edit_phone);
		yzmEdit = (EditText) yzmRow.findViewById(R.id.edit_phone_no);

		phoneEdit.setHint(R.string.userphone_hint);
		recommendEdit.setHint(R.string.usertjr_hint);
		yzmEdit.setHint(R.string.useryzm_hint);

		getMsgButton = (TextView) yzmRow.findViewById(R.id.get_msg);
		// Both buttons go through a DebouncedClickListener wrapping this fragment, so their clicks
		// end in onClick below.
		getMsgButton.setOnClickListener(new DebouncedClickListener(this));

		commitButton = (Button) rootView.findViewById(R.id.btn_commit);
		commitButton.setOnClickListener(new DebouncedClickListener(this));

		yzmView = rootView.findViewById(R.id.yzm_view);

		// Must run before initSeekBars, which uses the screenAdapter created here.
		initGif();

		initSeekBars();
	}

	/**
	 * 初始化gif效果
	 */
	private void initGif() {
		gifView = (SimpleDraweeView) rootView.findViewById(R.id.gif_view);

		// The animated resource is addressed by a numeric id under the app's own package.
		Uri uri = Uri.parse("res://" + getActivity().getPackageName() + "/2130837520");
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();

		ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
			@Override
			public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable animatable) {
				// Fires once the image is set; without an animatable nothing is scheduled and the
				// image stays visible.
				if (imageInfo == null) {
					return;
				}
				anim = animatable;
				if (anim != null) {
					// After 300 ms the animation is stopped, the image view is hidden and
					// scheduleGuideDismiss is queued.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							anim.stop();
							rootView.findViewById(R.id.gif_view).setVisibility(View.GONE);
							scheduleGuideDismiss();
						}
					}, 300);

				}
			}
		};

		controller = Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setControllerListener(listener)
				.setAutoPlayAnimations(true)
				.build();

		gifView.setController(controller);

		/**
		 * 为gif设置宽度为屏幕宽度
		 */
		screenAdapter = new ScreenAdapter(activity);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gifView.getLayoutParams();
		layoutParams.width = screenAdapter.scaleWidth(1080);
	}

	FrameLayout guideLayer;

	private void scheduleGuideDismiss() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 300);
	}

	/**
	 * 初始化seekbars
	 */
	private void initSeekBars() {
		leftSeekBar = (MyVerticalSeekbar) rootView.findViewById(R.id.msb_left);
		rightSeekBar = (MyVerticalSeekbarRt) rootView
				.findViewById(R.id.msb_right);
		payText = (TextView) rootView.findViewById(R.id.tv_pay);
		loanText = (TextView) rootView.findViewById(R.id.tv_loan);
		numText = (TextView) rootView.findViewById(R.id.tv_num);
		boardLayout = (RelativeLayout) rootView.findViewById(R.id.rl_board);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) boardLayout
				.getLayoutParams();
		// The board box is placed and sized through screenAdapter, and both sliders below copy its
		// height so they span the board.
		layoutParams.topMargin = screenAdapter.scaleHeight(270);
		layoutParams.width = screenAdapter.scaleWidth(454);
		layoutParams.height = screenAdapter.scaleHeight(208);

		loanLayout.setOnClickListener(this);

		RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftSeekBar.getLayoutParams();
		leftParams.height = layoutParams.height;
		// A device reporting model M353 gets slider widths scaled from 125 instead of 80, with its
		// own side margins.
		if ("M353".equalsIgnoreCase(android.os.Build.MODEL)) {
			leftParams.width = screenAdapter.scaleWidth(125);
			leftParams.leftMargin = screenAdapter.scaleWidth(115);
		} else {
			leftParams.width = screenAdapter.scaleWidth(80);
			leftParams.leftMargin = screenAdapter.scaleWidth(90);
		}
		leftParams.topMargin = screenAdapter.scaleHeight(268);

		RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightSeekBar.getLayoutParams();
		rightParams.height = layoutParams.height;
		if ("M353".equalsIgnoreCase(android.os.Build.MODEL)) {
			rightParams.width = screenAdapter.scaleWidth(125);
			rightParams.rightMargin = screenAdapter.scaleWidth(50);
		} else {
			rightParams.width = screenAdapter.scaleWidth(80);
			rightParams.rightMargin = screenAdapter.scaleWidth(105);
		}
		rightParams.topMargin = screenAdapter.scaleHeight(268);

		// Starting label texts; the two listener calls at the end of this method overwrite them
		// from the slider positions.
		payText.setText(String.format(Locale.US, "%.2f", 1000.00));
		numText.setText("3");
		loanText.setText("3000");
		// The amount slider has 29 positions (0 to 28) and the term slider 31 (0 to 30).
		leftSeekBar.setMax(28);
		rightSeekBar.setMax(30);

		TermChangeListener termListener = new TermChangeListener();
		rightSeekBar.setOnSeekBarChangeListener(termListener);

		AmountChangeListener amountListener = new AmountChangeListener();
		leftSeekBar.setOnSeekBarChangeListener(amountListener);
		// A reused view keeps its slider positions, so the labels are set from them again.
		termListener.onProgressChanged(rightSeekBar, rightSeekBar.getProgress(), false);
		// The term listener runs first so termFactor is current when this call recomputes the loan
		// label. The term listener parses the pay label, which at that moment still holds the text
		// set above.
		amountListener.onProgressChanged(leftSeekBar, leftSeekBar.getProgress(), false);
	}

	/**
	 * Maps amount progress p to a monthly amount of 1000 + 500·p, then recomputes the loan label
	 * as that amount times termFactor.
	 */
	class AmountChangeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// 金额变化
			payText.setText(String.format(Locale.US, "%.2f", 1000.00 + progress * 500));
			// The amount is parsed back from the label text; Locale.US keeps a dot as decimal
			// separator, so Float.valueOf can read it.
			String pay = payText.getText().toString();
			if (!TextUtils.isEmpty(pay)) {
				payAmount = Float.valueOf(pay);// 每月还款金额
				if (termFactor != 0) {
					float loanAmount = payAmount * termFactor;
					loanText.setText(String.format("%.0f", loanAmount));// 贷款金额
				}
			}
		}
	}

	/**
	 * Buckets the term slider into three terms and recomputes the loan label from the current pay
	 * label.
	 */
	class TermChangeListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Steps 0–9 give 3, 10–19 give 6 and 20–30 give 12; e.g. step 15 shows 6. Any other
			// value leaves the label's previous text.
			int step = rightSeekBar.getProgress();
			if (step >= 0 && step < 10) {
				numText.setText("3");
			} else if (step >= 10 && step < 20) {
				numText.setText("6");
			} else if (step >= 20 && step <= 30) {
				numText.setText("12");
			}

			String strNum = numText.getText().toString();
			String pay = payText.getText().toString();
			if (!TextUtils.isEmpty(strNum)) {
				// The pay label must hold a number here; initSeekBars sets it before the first
				// call.
				payAmount = Float.valueOf(pay);// 每月还款金额
				termFactor = Float.valueOf(strNum);// 期数
				// Pay 1000.00 with term 12 gives a loan label of 12000.
				float loanAmount = payAmount * termFactor;
				loanText.setText(String.format("%.0f", loanAmount));// 贷款金额
			}

		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Detaches the cached rootView so the next onCreateView can add it to a new container.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		parent.removeView(rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stops the code countdown so its Timer thread no longer posts to the button once the
		// fragment is gone.
		cancelCountdown();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// A click on the overlay or on its image hides the guide.
			case R.id.fml_guide:
			case R.id.iv_guide:
				guideLayer.setVisibility(View.GONE);
				break;

			case R.id.rl_loan:
				showLoanDialog();
				scheduleGuideDismiss();
				break;

			case R.id.btn_commit:
				// These are label texts, not slider positions: repayMonth gets the monthly amount,
				// moneySum the loan amount and loanNum the term.
				repayMonth = payText.getText().toString().trim();
				moneySum = loanText.getText().toString().trim();
				loanNum = numText.getText().toString().trim();

				// A stored non-empty mobile means the user is known, so neither phone nor code
				// input is checked.
				if (UserManager.getInstance().getUser().getMobile() != null
						&& !"".equals(UserManager.getInstance().getUser().getMobile())) {
					submitLoginOrder();
				} else {
					// Exactly eleven digits are required. A 10-digit entry, say, shakes the field,
					// shows a toast and returns before any request or analytics event.
					if (!PhoneFormatter.matchesPattern(phoneEdit.getText().toString(),
							"^[0-9]{11}$")) {
						ViewAnimations.shakeView(phoneEdit);
						ToastUtils.show(activity, R.string.phone_reg_wrong);
						return;
					}

					if (TextUtils.isEmpty(yzmEdit.getText().toString())) {
						ToastUtils.show(activity,
								R.string.regcode_cannot_empty);
						ViewAnimations.shakeView(yzmEdit);
						return;
					}
					submitOrder();
				}
				// Logged after either submission path, but skipped when validation returns early.
				MobclickAgent.onEvent(activity, "loginOrder");
				break;
			case R.id.get_msg:
				// A code is requested only for an eleven-digit phone.
				if (!PhoneFormatter.matchesPattern(phoneEdit.getText().toString(), "^[0-9]{11}$")) {
					ViewAnimations.shakeView(phoneEdit);
					ToastUtils.show(activity, R.string.phone_reg_wrong);
					return;
				}

				requestVerifyCode();
				break;
		}

	}

	/**
	 * Sends the stored mobile and token with the three snapshots taken in onClick; called only
	 * when a stored mobile exists.
	 */
	private void submitLoginOrder() {
		RequestParams params = new RequestParams();
		params.put("mobile", UserManager.getInstance()
				.getUser().getMobile());
		params.put("repay_month", repayMonth);
		params.put("money_sum", moneySum);
		params.put("num", loanNum);

		params.put("_method", "user.orderLogin");
		params.put("_version", "1.0.0");
		params.put("_token", UserManager.getInstance().getUser()
				.getToken());
		requestGet(
				ApiConfig.buildApiUrl("user.orderLogin"),
				params);
	}

	/**
	 * Sends the typed phone and code with the snapshots; on success, handleResponse stores the
	 * returned token.
	 */
	private void submitOrder() {
		RequestParams params = new RequestParams();
		params.put("mobile", phoneEdit.getText()
				.toString().trim());
		params.put("code", yzmEdit.getText().toString()
				.trim());
		params.put("repay_month", repayMonth);
		params.put("money_sum", moneySum);
		params.put("num", loanNum);

		params.put("_method", "user.order");
		params.put("_version", "1.0.0");
		requestGet(ApiConfig.buildApiUrl("user.order"), params);
	}

	public void requestVerifyCode() {
		RequestParams params = new RequestParams();
		params.put("mobile", phoneEdit.getText()
				.toString().trim());

		params.put("_method", "user.getCode");
		params.put("_version", "1.0.0");
		// requestGet shows the loading dialog, and without a network it sends nothing.
		requestGet(ApiConfig
				.buildApiUrl("user.getCode"), params);
	}

	@Override
	protected boolean handleResponse(JSONObject jsonObject, String methodValue) {
		// The base implementation returns true, so every reply reaches the dispatch on its method
		// field.
		if (super.handleResponse(jsonObject, methodValue)) {
			String methodName = JsonUtils.getString(jsonObject,
					"method");
			if (methodName
					.equals("user.getCode")) {
				// Code 0 starts a 60-second countdown on the get-code button, and
				// ERROR_REG_CODE_FAIL shows a toast; other codes are ignored.
				int errorCode = JsonUtils.getInt(jsonObject,
						"errorCode");
				if (errorCode == ERROR_NONE) {
					startCountdown(60);
				} else if (errorCode == ERROR_REG_CODE_FAIL) {
					ToastUtils.show(activity, R.string.regcode_fail);
				}
			} else if (methodName.equals("user.orderLogin")) {
				int errorCode = JsonUtils.getInt(jsonObject,
						"errorCode");
				if (errorCode == ERROR_NONE) {
					ToastUtils.show(getActivity(), R.string.order_suc);
					openActivity(ZubaFenqi.class);
				} else if (errorCode == ERROR_REG_CODE_ERR) {
					ToastUtils.show(activity, R.string.regcode_err);
				} else if (errorCode == ERROR_REG_CODE_TIMEOUT) {
					ToastUtils.show(activity, R.string.regcode_timeout);
				} else if (errorCode == ERROR_ORDER_FAIL) {
					ToastUtils.show(activity, R.string.order_fail);
				}
			} else if (methodName.equals("user.order")) {
				int errorCode = JsonUtils.getInt(jsonObject,
						"errorCode");
				if (errorCode == ERROR_NONE) {
					ToastUtils.show(getActivity(), R.string.order_suc);

					// The token arrives in the value field. It and the typed phone become a new
					// UserBean, so refreshLoginState and onClick then treat the user as known.
					String token = JsonUtils.getString(jsonObject,
							"value");

					UserBean user = new UserBean();
					user.setToken(token);
					user.setMobile(phoneEdit.getText().toString().trim());
					UserManager.getInstance().setUser(user);

					openActivity(ZubaFenqi.class);
				} else if (errorCode == ERROR_REG_CODE_ERR) {
					ToastUtils.show(activity, R.string.regcode_err);
				} else if (errorCode == ERROR_REG_CODE_TIMEOUT) {
					ToastUtils.show(activity, R.string.regcode_timeout);
				} else if (errorCode == ERROR_ORDER_FAIL) {
					ToastUtils.show(activity, R.string.order_fail);
				}
			}
		}

		return false;
	}

	/**
	 * Countdown state: the Timer thread decrements countdownSeconds and posts button updates to
	 * the UI thread.
	 */
	Timer countdownTimer;
	TimerTask countdownTask;
	long countdownSeconds;

	public void startCountdown(long seconds) {
		// Cancelling first drops any earlier countdown, so a repeat success restarts from the new
		// value instead of running two tasks.
		cancelTimer();
		cancelTask();
		updateGetMsgButton(true);
		countdownSeconds = seconds;
		countdownTimer = getCountdownTimer();
		// Runs at once and then every 1000 ms. The task decrements before displaying, so starting
		// at 60 the button shows 59 first and 0 last, and is then reset.
		countdownTimer.schedule(getCountdownTask(), 0, 1000);
	}

	/**
	 * true switches the button to the pressed look and blocks clicks; false restores the normal
	 * look, text and clickability.
	 */
	void updateGetMsgButton(boolean enable) {
		if (enable) {
			getMsgButton.setBackgroundResource(R.drawable.btn_yzm_press);
			getMsgButton.setTextSize(12);
			getMsgButton.setClickable(false);
		} else {
			getMsgButton.setBackgroundResource(R.drawable.btn_yzm_nor);
			getMsgButton.setTextSize(14);
			getMsgButton.setClickable(true);
			getMsgButton.setText(R.string.msg_get);
		}
	}

	public void cancelCountdown() {
		cancelTimer();
		cancelTask();
	}

	/**
	 * Creates a Timer only when none is held; cancelTimer nulls the field because a cancelled
	 * Timer cannot schedule again.
	 */
	private Timer getCountdownTimer() {
		if (countdownTimer == null) {
			countdownTimer = new Timer();
		}
		return countdownTimer;
	}

	private TimerTask getCountdownTask() {
		if (countdownTask == null) {
			countdownTask = new TimerTask() {

				@Override
				public void run() {
					// Runs on the Timer's background thread, so every widget change is posted to
					// the button.
					countdownSeconds--;
					getMsgButton.post(new Runnable() {
						@Override
						public void run() {
							getMsgButton.setText(countdownSeconds
									+ getString(R.string.second));
						}
					});
					// At zero, the timer and task are cancelled and cleared from inside the task,
					// and the button is restored on the UI thread.
					if (countdownSeconds == 0) {
						cancelTimer();
						cancelTask();
						getMsgButton.post(new Runnable() {
							@Override
							public void run() {
								updateGetMsgButton(false);
							}
						});
					}
				}
			};
		}
		return countdownTask;
	}

	/**
	 * Both cancel helpers do nothing when no countdown is scheduled.
	 */
	final void cancelTimer() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	final void cancelTask() {
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Paired with the unregister in onPause, using the same receiver instance each time.
		registerPushReceiver();

		refreshLoginState();
	}

	/**
	 * A stored mobile hides the code row and its divider, shows the formatted number as the phone
	 * hint and makes the field non-interactive. Otherwise only the code row is made visible again.
	 */
	private void refreshLoginState() {
		if (UserManager.getInstance().getUser().getMobile() != null
				&& !"".equals(UserManager.getInstance().getUser().getMobile())) {
			yzmRow.setVisibility(View.GONE);
			yzmView.setVisibility(View.GONE);
			phoneEdit.setHint(PhoneFormatter.format(UserManager.getInstance().getUser().getMobile()));
			phoneEdit.setClickable(false);
			phoneEdit.setFocusable(false);
		} else {
			yzmRow.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		activity.unregisterReceiver(pushReceiver);
	}

	private BroadcastReceiver pushReceiver = new PushReceiver(this);

	/**
	 * The receiver listens for JPush message and notification broadcasts in the "com.selvavik"
	 * category, and only while the fragment is resumed.
	 */
	private void registerPushReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
		filter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
		filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
		filter.addCategory("com.selvavik");
		activity.registerReceiver(pushReceiver, filter);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	EditText amountEdit;

	/**
	 * 显示输入对话框
	 */
	private void showLoanDialog() {
		// Digit-only input, kept in the amountEdit field; the OK listener is built with this
		// fragment.
		amountEdit = new EditText(activity);
		amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		String num = numText.getText().toString().trim();
		// The title places the current term label between two fixed strings.
		builder.setTitle("2131296268" + num
				+ "2131296281");
		// The message follows the term label: 3, 6 and 12 each pick a string, and any other text
		// leaves the dialog without a message.
		if (num.equals("3")) {
			builder.setMessage(R.string.loan_three);
		} else if (num.equals("6")) {
			builder.setMessage(R.string.loan_six);
		} else if (num.equals("12")) {
			builder.setMessage(R.string.loan_nine);
		}
		builder.setView(amountEdit);

		builder.setPositiveButton(getString(R.string.ok),
				new LoanAmountListener(this));

		builder.setNegativeButton(R.string.cancel,
				new ApplyDismissListener(this));
		builder.show();
	}
}
