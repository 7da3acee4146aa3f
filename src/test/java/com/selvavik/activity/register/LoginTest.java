/*
 * Tests LoginActivity against the stub server that Ui reads codes from. A mobile is typed, a code
 * is requested, and the printed code is read back with Ui.codeFor; a wrong code and then the right
 * one are entered. Other tests feed made-up error replies to handleResponse and open the agreement
 * through its ClickableSpan. One test holds the server with HostApp.SERVER_HOLD so a pending
 * request can be cancelled from the loading dialog. JUnit makes a new instance per test, so each
 * test gets its own LoginActivity and field lookups.
 */
package com.selvavik.activity.register;

import static com.selvavik.Ui.click;
import static com.selvavik.Ui.codeFor;
import static com.selvavik.Ui.string;
import static com.selvavik.Ui.toast;
import static com.selvavik.Ui.type;
import static com.selvavik.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavik.HostApp;
import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.update.UserManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    /**
     * Both included layouts are searched separately. The phone field is edit_phone under
     * phone_login, and the code field is edit_phone_no under yzm_login.
     */
    View phone = login.findViewById(R.id.phone_login).findViewById(R.id.edit_phone);
    View code = login.findViewById(R.id.yzm_login).findViewById(R.id.edit_phone_no);

    @Test
    public void codeThenLoginStoresUserAndShowsItInTheTabs() {
        // These nulls show that get_msg is not inside phone_login and edit_phone is not inside
        // yzm_login, so the scoped lookups above cannot pick the wrong view.
        assertNull(login.findViewById(R.id.phone_login).findViewById(R.id.get_msg));
        assertNull(login.findViewById(R.id.yzm_login).findViewById(R.id.edit_phone));
        // Seven digits is refused before any request: the phone_reg_wrong toast shows and an
        // animation is set on the phone field.
        type(phone, "1380013");
        click(login.getCodeView);
        assertEquals(string(R.string.phone_reg_wrong), toast());
        assertNotNull(phone.getAnimation());

        type(phone, "13800000001");
        click(login.getCodeView);
        // The button turns unclickable and its label becomes a bracketed number followed by text.
        // That countdown is the sign the code request went through.
        waitFor(() -> !login.getCodeView.isClickable() && login.getCodeView.getText().toString().matches("\\(\\d+\\).*"));
        String sent = codeFor("13800000001");

        // Picks a code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000. This makes the first attempt fail.
        type(code, sent.equals("000000") ? "111111" : "000000");
        click(login.registerButton);
        waitFor(() -> string(R.string.regcode_err).equals(toast()));
        // After the wrong code the stored user still has a null mobile.
        assertNull(UserManager.getInstance().getUser().getMobile());

        type(code, sent);
        click(login.registerButton);
        waitFor(login::isFinishing);
        assertEquals("13800000001", UserManager.getInstance().getUser().getMobile());
        assertFalse(UserManager.getInstance().getUser().getToken().isEmpty());

        // A fresh HomeActivity reads the stored user. The my tab masks the middle four digits, so
        // 13800000001 shows as 138****0001, and the order tab shows order_login in place of
        // order_unlogin.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.my_layout).performClick();
        Ui.pass(100);
        assertEquals("138****0001", ((TextView) home.findViewById(R.id.my_photo_tv)).getText().toString());
        home.findViewById(R.id.order_layout).performClick();
        Ui.pass(100);
        assertEquals(View.VISIBLE, home.findViewById(R.id.order_login).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.order_unlogin).getVisibility());
    }

    @Test
    public void loginAsksForACodeAndTheAgreementOpens() {
        type(phone, "13800000002");
        click(login.registerButton);
        // Pressing login with a phone but no code gives regcode_cannot_empty.
        assertEquals(string(R.string.regcode_cannot_empty), toast());

        Spanned text = (Spanned) login.protocolView.getText();
        // The first clickable span in the agreement text must start ProtocolActivity.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(login.protocolView);
        assertEquals(ProtocolActivity.class.getName(), Ui.nextStarted());
    }

    @Test
    public void errorCodesGiveTheirToasts() throws Exception {
        // Each pair is an errorCode for a user.login reply and the string resource its toast must
        // show.
        int[][] toasts = {{1001, R.string.regcode_timeout}, {1002, R.string.login_fail}};
        for (int[] pair : toasts) {
            login.handleResponse(new JSONObject().put("method", "user.login").put("errorCode", pair[0]), "");
            assertEquals(string(pair[1]), toast());
        }
        // A failed user.getCode reply also makes the code button clickable again, so the user can
        // ask once more.
        login.handleResponse(new JSONObject().put("method", "user.getCode").put("errorCode", 1005), "");
        assertEquals(string(R.string.regcode_fail), toast());
        assertTrue(login.getCodeView.isClickable());
    }

    @Test
    public void backKeyOnTheLoadingDialogCancelsTheRequest() {
        type(phone, "13800000003");
        // While the permit is taken, the request stays unanswered, so it is still pending when the
        // back key reaches the loading dialog.
        HostApp.SERVER_HOLD.acquireUninterruptibly();
        try {
            click(login.getCodeView);
            ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The client hands the cancel to its own threads; the server answers only after that.
            long cancelled = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > cancelled);
        } finally {
            // Released in finally so the server is not left held if an assertion above fails.
            HostApp.SERVER_HOLD.release();
        }
        // Another 1.5 s gives a late reply time to land. The button must still be clickable
        // afterwards, meaning the cancelled request started no countdown.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(login.getCodeView.isClickable());
    }
}
