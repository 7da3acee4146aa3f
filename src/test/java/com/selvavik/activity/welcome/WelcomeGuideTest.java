/*
 * Checks the splash and guide screens. The splash shows the pic_qihu badge only when UMENG_CHANNEL
 * is 360market. With is_first set, it starts HomeActivity somewhere between 1.9 and 2.1 seconds.
 * The guide has three pages, shows its open button only on the last one, and opens HomeActivity
 * from it.
 */
package com.selvavik.activity.welcome;

import static com.selvavik.Ui.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideTest {

    @Test
    public void splashShowsTheBadgeOnlyFor360AndOpensHomeOnceGuided() throws Exception {
        assertEquals(View.GONE, Robolectric.setupActivity(WelcomeActivity.class)
                .findViewById(R.id.pic_qihu).getVisibility());

        // The channel is set in the package info Robolectric keeps, so only the second
        // WelcomeActivity sees 360market.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).applicationInfo.metaData.putString("UMENG_CHANNEL", "360market");
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first", true);
        // Takes off the queue whatever the first splash started, so later checks see only the
        // second one's.
        nextStarted();
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.pic_qihu).getVisibility());
        // Nothing is started at 1.9 s and HomeActivity is started by 2.1 s, which places the delay
        // between the two.
        Ui.pass(1900);
        assertEquals(null, nextStarted());
        Ui.pass(200);
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void guideShowsOpenOnTheLastPageOnlyAndOpensHome() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.contentPager);
        assertEquals(3, pager.getAdapter().getCount());

        // Index 2 is the last page; 600 ms lets the page change run before the button and
        // indicator animation are checked.
        pager.setCurrentItem(2);
        Ui.pass(600);
        assertEquals(View.VISIBLE, guide.openButton.getVisibility());
        assertNotNull(guide.dotIndicator.getAnimation());
        // Moving back to page 1 hides the open button again.
        pager.setCurrentItem(1);
        Ui.pass(200);
        assertEquals(View.GONE, guide.openButton.getVisibility());

        pager.setCurrentItem(2);
        Ui.pass(600);
        guide.openButton.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(guide.isFinishing());
    }
}
