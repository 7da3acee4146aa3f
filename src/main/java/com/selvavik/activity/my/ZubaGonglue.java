/*
 * Shows a guide image under a title bar, sized through ScreenAdapter from a 720 by 3460 design and
 * released again when the activity is destroyed.
 */
package com.selvavik.activity.my;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvavik.R;
import com.selvavik.activity.BaseActivity;
import com.selvavik.utils.ImageUtils;
import com.selvavik.utils.ScreenAdapter;
import com.selvavik.utils.TitleBarUtils;

public class ZubaGonglue extends BaseActivity {

	private ScreenAdapter screenAdapter;
	ImageView imageView;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_gonglue;
	}
	
	@Override
	protected void initView() {
		imageView = (ImageView) findViewById(R.id.iv);
		screenAdapter = new ScreenAdapter(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		// The layout params are changed in place before the first layout pass; FIT_XY then
		// stretches the image to exactly this scaled box.
		params.width = screenAdapter.scaleWidth(720.0f);
		params.height = screenAdapter.scaleHeight(3460.0f);
	}
	
	@Override
	protected void initData() {
		TitleBarUtils.initTitleBar(this, getString(R.string.zuba_gonglue),
				getString(R.string.go_foward));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageUtils.releaseImageView(imageView);
	}
}
