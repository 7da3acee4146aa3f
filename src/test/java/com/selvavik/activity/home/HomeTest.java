/*
 * Drives HomeActivity's three bottom tabs and its back key. Each tab click is followed by a short
 * clock pass. assertTab then checks that only the clicked tab's label is selected and coloured
 * text_yellow, and that only its fragment's marker view is shown.
 */
package com.selvavik.activity.home;

import static com.selvavik.Ui.toast;
import static com.selvavik.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selvavik.R;
import com.selvavik.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

    /**
     * Labels and marker views are parallel arrays: index 0 is apply, 1 is order and 2 is my. A
     * marker that findViewById cannot find counts as not shown.
     */
    void assertTab(int tab, int shownView) {
        home.findViewById(tab).performClick();
        Ui.pass(10);
        int[] labels = {R.id.tv_apply, R.id.tv_order, R.id.tv_my};
        int[] views = {R.id.rl_loan, R.id.order_unlogin, R.id.btn_exit};
        int yellow = home.getResources().getColor(R.color.text_yellow);
        for (int i = 0; i < 3; i++) {
            TextView label = home.findViewById(labels[i]);
            boolean selected = views[i] == shownView;
            assertEquals(selected, label.isSelected());
            assertEquals(selected, label.getCurrentTextColor() == yellow);
            View view = home.findViewById(views[i]);
            assertEquals(selected, view != null && view.isShown());
        }
    }

    @Test
    public void tabsShowTheirFragmentAndHighlightTheirLabel() {
        // An alert dialog comes up after HomeActivity starts, so the tab checks run only once it
        // has been dismissed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTab(R.id.order_layout, R.id.order_unlogin);
        assertTab(R.id.my_layout, R.id.btn_exit);
        assertTab(R.id.apply_layout, R.id.rl_loan);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Passing 2100 ms first keeps any earlier moment out of the two-second window, so this
        // press only shows the toast.
        Ui.pass(2100);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出乐居", toast());
        assertFalse(home.isFinishing());
        // No time passes before this second press, so it lands inside the window and finishes the
        // activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
