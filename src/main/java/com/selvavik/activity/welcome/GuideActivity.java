/*
 * Runs the first-use guide: a ViewPager shows one full-screen image per entry in guideImages while
 * an indicator image slides over a row of dots. onCreate builds the views, dots and pages once.
 * GuidePageListener reacts to each page change by animating the indicator, updating currentPage
 * and posting delayed show or hide messages for the open button, which starts HomeActivity.
 * dotWidth is refreshed by a pre-draw listener and sets how far the indicator travels per page.
 */
package com.selvavik.activity.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvavik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener{
	/** 底部小圆点图片 */
	ImageView dotIndicator;
	/** 进入按钮 */
	Button openButton;
	private ViewPager viewPager;
	/**
	 * Width in pixels of the indicator image, written by PreDrawWidthListener before each draw; it
	 * stays 0 until the first draw.
	 */
	int dotWidth;

	private LinearLayout dotContainer;
	/** 引导图片资源 */
	int[] guideImages = { R.drawable.guide_1, R.drawable.guide_2,
                          R.drawable.guide_3 };
	/** 页面列表 */
	private List<View> pageViews = new ArrayList<>();
	/**
	 * Dot index of the last selected page; animateIndicator reads it as the start position, so
	 * GuidePageListener updates it only after animating.
	 */
	int currentPage = 0;
	private static final int FIRST_PAGE = 0;
	private static final int SECOND_PAGE = 1;
	/**
	 * Message 0 shows the open button and message 1 hides it.
	 */
	Handler buttonHandler=new GuideVisibilityHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_guide);
		initPages();
	}

	/**
	 * 创建引导图片
	 */
	private ImageView createGuideImage(int imageResourceId) {
		// FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(imageResourceId);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
	/**
	 * 初始化
	 */
	private void initPages() {
		// Views must be found before dots are added to their container and before the pre-draw
		// listener is attached to the indicator.
		initViews();
		initDots();

		// 将要分页显示的View装入数组中
		pageViews.clear();
		for(int i=0; i < guideImages.length; i++){
			ImageView imageView = createGuideImage(guideImages[i]);
			pageViews.add(imageView);
		}
		// 获取指示点宽度
		dotIndicator.getViewTreeObserver().addOnPreDrawListener(new PreDrawWidthListener(this));

		// The adapter holds this same list, so it pages through exactly these views.
		PagerAdapter adapter = new GuidePagerAdapter(pageViews);
		viewPager.setAdapter(adapter);
		viewPager.clearAnimation();
		viewPager.setOnPageChangeListener(new GuidePageListener(this));
	}

	private void initViews() {
		dotContainer = (LinearLayout) findViewById(R.id.dot_contain);
		viewPager = (ViewPager) findViewById(R.id.contentPager);
		dotIndicator = (ImageView) findViewById(R.id.cur_dot);
		openButton = (Button) findViewById(R.id.open);
		openButton.setOnClickListener(new OpenHomeListener(this));
	}

	/**
	 * Adds one empty ImageView per guide image, each weighted 1 so they share the container width
	 * equally; returns true only when at least one image exists.
	 */
	private boolean initDots() {
		boolean res=false;
		if (guideImages.length > 0) {
			for (int i = 0; i < guideImages.length; i++) {
				ImageView dotImage = new ImageView(this);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
						1.0f);
				dotImage.setLayoutParams(param);
				dotContainer.addView(dotImage);
			}
			res=true;
		}
		return res;
	}

	// 定位底部标签
	final void animateIndicator(int newPosition) {
		// With dotWidth 30, moving from page 0 to page 2 slides the indicator from 0 to 60 pixels
		// over 300 ms, and fillAfter keeps it at the end point.
		TranslateAnimation translateAnimation = new TranslateAnimation(dotWidth * currentPage, dotWidth * newPosition, 0.0F, 0.0F);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(translateAnimation);
		animationSet.setDuration(300L);
		animationSet.setFillAfter(true);
		dotIndicator.startAnimation(animationSet);
	}


	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Uses each page view itself as the page key, which is why isViewFromObject compares identity.
	 */
	class GuidePagerAdapter extends PagerAdapter{
		private List<View> pageViews;
		public GuidePagerAdapter(List<View> list){
			pageViews = list;
		}
		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Positions wrap modulo the page count: with three pages, position 4 maps to page 1.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position % pageViews.size()),0);
			return pageViews.get(position % pageViews.size());
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position % pageViews.size()));
		}
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}
		@Override
		public void startUpdate(View container) {

		}
		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public Parcelable saveState() {
			// Nothing is saved, and restoreState is empty, so no pager state carries across
			// recreation.
			return null;
		}
	}
}
