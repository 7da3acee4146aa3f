/*
 * Checks the screens reached from the my tab, each set up on its own. The share picker is judged
 * by the Intents it starts. The web pages are judged by their title, the URL their WebView loaded,
 * and the progress child that hides at 100. The strategy image is judged by its size against the
 * screen. The order list gets JSON replies through handleResponse with no server involved. Started
 * activities come off the shadow application's queue, one per check.
 */
package com.selvavik.activity.my;

import static com.selvavik.Ui.click;
import static com.selvavik.Ui.nextStarted;
import static com.selvavik.Ui.string;
import static com.selvavik.Ui.toast;
import static com.selvavik.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvavik.MainActivity;
import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.register.ProtocolActivity;
import com.selvavik.view.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    Application app = RuntimeEnvironment.getApplication();

    /**
     * Ui.click passes 600 ms before clicking, which is past the 500 ms a second click waits for.
     * That way the second share button, clicked right after the first, still acts.
     */
    Intent shareTo(ZubaShare share, int button) {
        click(share.findViewById(button));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void sharePickerSendsToFriendOrTimelineAndCloses() {
        // The share intents checked below are addressed to com.tencent.mm, so that package is
        // installed before the picker is set up.
        Ui.installWeChat();
        ZubaShare share = Robolectric.setupActivity(ZubaShare.class);
        Intent friend = shareTo(share, R.id.share_wx);
        assertEquals("com.tencent.mm", friend.getPackage());
        // The friend button sends scene 0 and the timeline button sends scene 1. Using -1 as the
        // default makes a missing extra fail both checks.
        assertEquals(0, friend.getIntExtra("scene", -1));
        assertEquals(1, shareTo(share, R.id.share_wx_tl).getIntExtra("scene", -1));

        // A single ACTION_DOWN at (1, 1) passed to onTouchEvent is enough to finish the picker.
        share.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(share.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenShowsLoading() {
        ZubaTucao tucao = Robolectric.setupActivity(ZubaTucao.class);
        // Three spaces count as empty, so the first submit gives the con_no_empty toast rather
        // than the loading dialog.
        type(tucao.feedbackEdit, "   ");
        click(tucao.submitButton);
        assertEquals(string(R.string.con_no_empty), toast());
        type(tucao.feedbackEdit, "希望额度更高");
        click(tucao.submitButton);
        // Only the shown LoadingDialog is checked after the real text; no reply is awaited.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Checks one web screen: the title bar text, the URL its WebView loaded, the first child going
     * GONE once progress reports 100, and the title bar back button finishing it. The cast to
     * ViewGroup relies on the progress view being the WebView's child at index 0.
     */
    void assertPage(Class<? extends Activity> screen, int titleId, int webId, String url) {
        Activity page = Robolectric.setupActivity(screen);
        assertEquals(string(titleId), ((TextView) page.findViewById(R.id.title_bar_title)).getText().toString());
        WebView web = page.findViewById(webId);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, ((ViewGroup) web).getChildAt(0).getVisibility());
        page.findViewById(R.id.title_bar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPagesLoadInTheProgressViewAndDownloadsGoOut() {
        assertPage(ZubaJingjiren.class, R.string.my_jingjiren, R.id.jingjiren, "http://www.rental-app.example/wechat_page/brokers");
        assertPage(ZubaUs.class, R.string.my_about, R.id.about, "http://www.rental-app.example/indexMobile/about");
        assertPage(ProtocolActivity.class, R.string.protocol, R.id.protocol, "http://www.xinghe.example/wechat_page/terms");

        // A fresh ProtocolActivity is set up here because assertPage keeps none of its pages. A
        // download started in the terms page must leave as an ACTION_VIEW intent carrying the same
        // URL.
        WebView terms = Robolectric.setupActivity(ProtocolActivity.class).findViewById(R.id.protocol);
        shadowOf(terms).getDownloadListener().onDownloadStart("http://www.xinghe.example/a.apk", "", "", "", 1);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.xinghe.example/a.apk", view.getDataString());
    }

    @Test
    public void strategyImageIsScaledFromItsDesign() {
        ZubaGonglue gonglue = Robolectric.setupActivity(ZubaGonglue.class);
        DisplayMetrics screen = gonglue.getResources().getDisplayMetrics();
        // The expected size scales a 720 by 3460 design drawn on a 1080 by 1920 reference. Width
        // scales by the screen's width ratio and height by its height ratio, then each is rounded.
        // For example, a 540 pixel wide screen gives round(720 × 540 / 1080) = 360.
        assertEquals(Math.round(720f * screen.widthPixels / 1080), gonglue.imageView.getWidth());
        assertEquals(Math.round(3460f * screen.heightPixels / 1920), gonglue.imageView.getHeight());
    }

    @Test
    public void ordersReplyWithNoValueListsNothing() throws Exception {
        ZubaFenqi fenqi = Robolectric.setupActivity(ZubaFenqi.class);
        // A reply with errorCode 0 but no value key must leave the list empty instead of failing.
        fenqi.handleResponse(new JSONObject().put("method", "user.orderList").put("errorCode", 0), "");
        assertEquals(0, fenqi.listView.getCount());
    }

    @Test
    public void reusedOrderRowShowsNoEarlierMonthlyAmount() throws Exception {
        ZubaFenqi fenqi = Robolectric.setupActivity(ZubaFenqi.class);
        // The second order has an empty repay_month, unlike the first.
        JSONArray orders = new JSONArray()
                .put(new JSONObject().put("state_code", "1").put("repay_month", "1000"))
                .put(new JSONObject().put("state_code", "1").put("repay_month", ""));
        fenqi.handleResponse(new JSONObject().put("method", "user.orderList").put("errorCode", 0).put("value", orders), "");
        // Passing row 0 back as convertView makes the adapter reuse it for row 1. The empty
        // order_pay check then proves the "1000" set for the first order does not carry over.
        View row = fenqi.listView.getAdapter().getView(0, null, fenqi.listView);
        row = fenqi.listView.getAdapter().getView(1, row, fenqi.listView);
        assertEquals("", ((TextView) row.findViewById(R.id.order_pay)).getText().toString());
    }

    @Test
    public void gifScreenOpensWithItsController() {
        // Only the presence of a controller on id_simple_drawee_view2 after setup is checked, not
        // what it loads.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(((SimpleDraweeView) main.findViewById(R.id.id_simple_drawee_view2)).getController());
    }
}
