/*
 * Tests the my and order tabs of HomeActivity. Users are set straight through UserManager, and
 * started screens are read with Ui.nextStarted. The version row test edits the stub server's
 * version.properties, found through the selvavik.stubData system property, and writes the original
 * back in finally.
 */
package com.selvavik.fragment;

import static com.selvavik.Ui.click;
import static com.selvavik.Ui.nextStarted;
import static com.selvavik.Ui.string;
import static com.selvavik.Ui.toast;
import static com.selvavik.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.activity.my.ZubaFenqi;
import com.selvavik.activity.my.ZubaGonglue;
import com.selvavik.activity.my.ZubaJingjiren;
import com.selvavik.activity.my.ZubaShare;
import com.selvavik.activity.my.ZubaTucao;
import com.selvavik.activity.my.ZubaUs;
import com.selvavik.activity.register.LoginActivity;
import com.selvavik.bean.UserBean;
import com.selvavik.update.UserManager;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    HomeActivity home;

    /**
     * Sets up a fresh HomeActivity, dismisses the start-up alert dialog, clicks the tab and passes
     * 600 ms. The pass also clears the click delay for a later Ui.click.
     */
    HomeActivity openTab(int tab) {
        home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // reset makes getLatestAlertDialog return null until a new dialog shows, which the version
        // row test relies on.
        ShadowAlertDialog.reset();
        home.findViewById(tab).performClick();
        Ui.pass(600);
        return home;
    }

    void logIn() {
        UserBean user = new UserBean();
        user.setMobile("13800000021");
        user.setToken("t");
        UserManager.getInstance().setUser(user);
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest alert dialog, then lets the posted work run.
     */
    void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.pass(10);
    }

    @Test
    public void versionNameShowsAndRowsOpenTheirScreens() {
        openTab(R.id.my_layout);
        assertEquals("V1.1", ((TextView) home.findViewById(R.id.layout_icon_version)
                .findViewById(R.id.my_text_version)).getText().toString());
        // Rows and the screens they start, matched by index. With no user logged in, both the
        // order row and btn_exit lead to LoginActivity.
        int[] rows = {R.id.layout_icon_fenqi, R.id.layout_icon_gonglue, R.id.layout_icon_tucao,
                R.id.layout_icon_jjr, R.id.layout_icon_us, R.id.btn_exit};
        Class<?>[] screens = {LoginActivity.class, ZubaGonglue.class, ZubaTucao.class,
                ZubaJingjiren.class, ZubaUs.class, LoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }
        // A user with an empty mobile still counts as logged out. Only with a mobile and token set
        // does the order row open ZubaFenqi. Ui.click is used because the same row was just
        // clicked.
        UserBean noPhone = new UserBean();
        noPhone.setMobile("");
        UserManager.getInstance().setUser(noPhone);
        click(home.findViewById(R.id.layout_icon_fenqi));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        logIn();
        click(home.findViewById(R.id.layout_icon_fenqi));
        assertEquals(ZubaFenqi.class.getName(), nextStarted());
    }

    @Test
    public void shareOpensOnlyWithWeChatInstalled() {
        openTab(R.id.my_layout);
        // Without com.tencent.mm installed, the share row gives the wx_check toast and starts
        // nothing. Once it is installed, the row opens ZubaShare.
        home.findViewById(R.id.layout_icon_share).performClick();
        assertEquals(string(R.string.wx_check), toast());
        assertNull(nextStarted());

        Ui.installWeChat();
        click(home.findViewById(R.id.layout_icon_share));
        assertEquals(ZubaShare.class.getName(), nextStarted());
    }

    @Test
    public void contactAsksThenCallsTheServiceNumber() {
        openTab(R.id.my_layout);
        // The contact row first asks in a dialog. Only confirming starts the ACTION_CALL to the
        // service number.
        home.findViewById(R.id.layout_icon_contact).performClick();
        assertNull(nextStarted());
        confirm();
        Intent call = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-0000-000", call.getDataString());
    }

    @Test
    public void logoutAsksClearsTheUserAndClosesTheScreens() {
        logIn();
        openTab(R.id.my_layout);
        // The mobile shows with its middle four digits masked. Confirming logout clears the stored
        // mobile and finishes HomeActivity.
        assertEquals("138****0021", text(R.id.my_photo_tv));
        assertEquals(string(R.string.exit), text(R.id.btn_exit));
        home.findViewById(R.id.btn_exit).performClick();
        confirm();
        assertNull(UserManager.getInstance().getUser().getMobile());
        assertTrue(home.isFinishing());
    }

    @Test
    public void versionRowGivesNewestToastOrUpdateDialog() throws Exception {
        // The whole file is kept in memory so it can be written back unchanged.
        File data = new File(System.getProperty("selvavik.stubData"), "version.properties");
        String newer = new String(Files.readAllBytes(data.toPath()), "UTF-8");
        openTab(R.id.my_layout);
        try {
            // The served version_code drops from 12 to 11. The version row must then give only the
            // version_newest toast, with no dialog.
            Files.write(data.toPath(), newer.replace("version_code=12", "version_code=11").getBytes("UTF-8"));
            home.findViewById(R.id.layout_icon_version).performClick();
            waitFor(() -> string(R.string.version_newest).equals(toast()));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            Files.write(data.toPath(), newer.getBytes("UTF-8"));
        }
        // With the file restored, the same row offers the update dialog titled version_update.
        click(home.findViewById(R.id.layout_icon_version));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.version_update), shadowOf(offer).getTitle().toString());

        // A bare MyFragment with only activity set is enough to run handleResponse. An errorCode
        // of 1 on user.getNewVersion gives fwq_busy.
        MyFragment my = new MyFragment();
        my.activity = home;
        my.handleResponse(new JSONObject().put("method", "user.getNewVersion").put("errorCode", 1), "");
        assertEquals(string(R.string.fwq_busy), toast());
    }

    @Test
    public void orderTabAsksToLogInWhenLoggedOut() {
        // When logged out, the order tab shows order_unlogin, and its login button opens
        // LoginActivity.
        openTab(R.id.order_layout);
        assertEquals(View.VISIBLE, home.findViewById(R.id.order_unlogin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.order_login).getVisibility());
        home.findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }
}
