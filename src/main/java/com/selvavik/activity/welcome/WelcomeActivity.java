/*
 * Splash screen: it shows an extra image for one distribution channel only, configures analytics,
 * and two seconds later lets WelcomeHandlerCallback pick the next screen. Analytics and push SDK
 * hooks run in onResume and onPause, and onDestroy drops the pending message.
 */
package com.selvavik.activity.welcome;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.selvavik.MainApp;
import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.utils.DeviceUtils;

public class WelcomeActivity extends BaseActivity {

	private ImageView channelImage;
	private Handler handler;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_welcome;
	}

	@Override
	protected void initView() {
		init();
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setDebugMode(true);
		// Every message on this handler goes to WelcomeHandlerCallback; message 0 after 2000 ms is
		// the only one scheduled.
		handler = new Handler(new WelcomeHandlerCallback(this));
		handler.sendEmptyMessageDelayed(0, 2000);

	}

	private void init(){
		String channel = DeviceUtils.getMetaData(context, "UMENG_CHANNEL");
		channelImage = (ImageView) findViewById(R.id.pic_qihu);
		// The channel comes from the UMENG_CHANNEL meta-data entry; only an exact match shows the
		// image, and every other value hides it.
		if(channel.equals("360market")){
			channelImage.setVisibility(View.VISIBLE);
		}else{
			channelImage.setVisibility(View.GONE);
		}
	}
	@Override
	protected void initData() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash screen early drops the pending message, so nothing opens after it.
		handler.removeCallbacksAndMessages(null);
		MainApp.getInstance().removeActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume call here is paired with the matching pause call in onPause for both SDKs.
		JPushInterface.onResume(getApplicationContext());
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
		MobclickAgent.onPause(this);
	}


}
