/*
 * Drives the first-run path under Robolectric: each activity is built, the main looper is advanced
 * by fixed durations so posted work runs, and each step checks that the previous screen is
 * finishing before the next one is launched with Ui.launchNext. Screenshots are written along the
 * way into the folder named by the screenshot.dir property.
 */
package com.selvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selvavik.activity.home.HomeActivity;
import com.selvavik.activity.welcome.GuideActivity;
import com.selvavik.activity.welcome.WelcomeActivity;
import com.selvavik.fragment.ApplyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher as Android runs it, each screen it opens launched in turn, on through
 * the guide to the home screen's apply tab, with a screenshot of each screen under
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherRunsThroughGuideToHomeApplyTab() throws IOException {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        screenshot(welcome, "1-welcome");
        // Two seconds of looper time lets any work posted within that span run, after which the
        // welcome screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());

        GuideActivity guide = Ui.launchNext(GuideActivity.class);
        screenshot(guide, "2-guide");
        ViewPager pager = guide.findViewById(R.id.contentPager);
        // Index 2 is the guide's last page, the one captured as guide-last and holding the open
        // button.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screenshot(guide, "3-guide-last");
        guide.findViewById(R.id.open).performClick();
        assertTrue(guide.isFinishing());

        HomeActivity home = Ui.launchNext(HomeActivity.class);
        screenshot(home, "4-home-apply");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ApplyFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_loan).getVisibility());
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the activity must already be set up
        // and measured.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing again after a second of looper time lets images or animations that finished
        // since the first draw appear in the saved file.
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
