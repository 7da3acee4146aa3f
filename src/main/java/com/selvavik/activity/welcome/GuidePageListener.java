/*
 * Keeps the guide's indicator and open button in step with the selected page: each selection
 * animates the indicator, toggles the button when entering or leaving the last page, and records
 * the page as currentPage.
 */
package com.selvavik.activity.welcome;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;

class GuidePageListener extends ViewPager.SimpleOnPageChangeListener {
    final GuideActivity activity;
    private EdgeEffectCompat leftEdge;
    private EdgeEffectCompat rightEdge;
    GuidePageListener(GuideActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onPageSelected(int position) {
        // With 3 images the last dot index is 2. Selecting 2 drops any pending hide and shows the
        // button after 500 ms; moving from 2 to another page drops any pending show and hides it
        // after 100 ms; other moves leave the button alone.
        int dotIndex = position % activity.guideImages.length;
        activity.animateIndicator(dotIndex);
        if (dotIndex == activity.guideImages.length - 1) {
            activity.buttonHandler.removeMessages(1);
            activity.buttonHandler.sendEmptyMessageDelayed(0, 500L);
        } else if (activity.currentPage == activity.guideImages.length - 1) {
            activity.buttonHandler.removeMessages(0);
            activity.buttonHandler.sendEmptyMessageDelayed(1, 100L);
        }
        // Must follow animateIndicator, which uses the old value as the animation's start.
        activity.currentPage = dotIndex;
        super.onPageSelected(position);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
