/*
 * Presents a share panel with two buttons, each routed through a DebouncedClickListener back to
 * onClick. onClick calls ShareManager with 0 or 1 and logs a matching Umeng event. It extends
 * plain Activity, not BaseActivity.
 */
package com.selvavik.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.selvavik.R;
import com.selvavik.click.DebouncedClickListener;
import com.selvavik.share.ShareManager;

public class ZubaShare extends Activity implements View.OnClickListener {

	
	LinearLayout wxShareButton;
	LinearLayout wxCircleShareButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_share);
		
		//绑定View
		wxShareButton = (LinearLayout)findViewById(R.id.share_wx);
		wxCircleShareButton = (LinearLayout)findViewById(R.id.share_wx_tl);
		
		//设置监听
		wxShareButton.setOnClickListener(new DebouncedClickListener(this));
		wxCircleShareButton.setOnClickListener(new DebouncedClickListener(this));
	}
	
	/**
	 * Activity.onTouchEvent receives only the touches that no child view consumed, so tapping
	 * outside the buttons closes the panel.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_wx:
			ShareManager.getInstance(getApplicationContext()).share(0);
			MobclickAgent.onEvent(this,"ShareFriend");
			break;
		case R.id.share_wx_tl:
			ShareManager.getInstance(getApplicationContext()).share(1);
			MobclickAgent.onEvent(this,"ShareCircle");
			break;
		}
	}
}
