/*
 * Tests ApplyFragment hosted in HomeActivity's R.id.content. The sliders and the loan amount
 * dialog are judged by the text they leave in tv_pay, tv_num and tv_loan. Orders go through the
 * stub server, both for a logged-out user typing a code and for a logged-in user with a token, and
 * end with ZubaFenqi listing them. Push broadcasts and error replies are fed in directly. openHome
 * runs before each test to find the fragment and clear the start-up dialog.
 */
package com.selvavik.fragment;

import static com.selvavik.Ui.click;
import static com.selvavik.Ui.codeFor;
import static com.selvavik.Ui.string;
import static com.selvavik.Ui.toast;
import static com.selvavik.Ui.type;
import static com.selvavik.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.activity.my.ZubaFenqi;
import com.selvavik.update.UserManager;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    HomeActivity home;
    ApplyFragment apply;

    @Before
    public void openHome() {
        home = Robolectric.setupActivity(HomeActivity.class);
        apply = (ApplyFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // the version check at start offers the 1.2 update: put it aside
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    String text(int id) {
        return ((TextView) apply.rootView.findViewById(id)).getText().toString();
    }

    @Test
    public void slidersSetMonthlyAmountTermAndTotal() {
        // The numbers fit a starting term of 3 months. Left progress 4 gives 3000.00 a month, and
        // 3 × 3000 = 9000. Right progress 15 gives 6 months, so 6 × 3000 = 18000. Progress 25
        // gives 12 months, so 12 × 3000 = 36000.
        apply.leftSeekBar.setProgress(4);
        assertEquals("3000.00", text(R.id.tv_pay));
        assertEquals("9000", text(R.id.tv_loan));
        apply.rightSeekBar.setProgress(15);
        assertEquals("6", text(R.id.tv_num));
        assertEquals("18000", text(R.id.tv_loan));
        apply.rightSeekBar.setProgress(25);
        assertEquals("12", text(R.id.tv_num));
        assertEquals("36000", text(R.id.tv_loan));
    }

    @Test
    public void aRecreatedViewShowsWhatTheSlidersHold() {
        apply.leftSeekBar.setProgress(4);
        apply.rightSeekBar.setProgress(15);
        // Detaching and attaching rebuilds the fragment's view. The texts checked afterwards must
        // therefore come from what the sliders hold, not from the old views.
        home.getSupportFragmentManager().beginTransaction().detach(apply).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().beginTransaction().attach(apply).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals("3000.00", text(R.id.tv_pay));
        assertEquals("6", text(R.id.tv_num));
        assertEquals("18000", text(R.id.tv_loan));
    }

    @Test
    public void slidersAndLoanDialogWorkWhereTheDecimalMarkIsAComma() {
        // Locale.GERMANY writes decimals with a comma, so default-locale formatting would give
        // 2000,00 here. The old default is restored in finally for later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Left progress 2 gives 2000.00 a month. After entering 6000, moving to 6 months gives
            // 6 × 2000 = 12000.
            apply.leftSeekBar.setProgress(2);
            assertEquals("2000.00", text(R.id.tv_pay));
            enterLoan("6000");
            apply.rightSeekBar.setProgress(15);
            assertEquals("12000", text(R.id.tv_loan));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Opens the dialog from loanLayout, types into amountEdit and presses the positive button. The
     * short pass lets posted work run before the texts are read.
     */
    void enterLoan(String amount) {
        apply.loanLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        apply.amountEdit.setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.pass(10);
    }

    @Test
    public void loanDialogChecksTheAmountAgainstTheTerm() {
        // 6000 over the starting 3 months is 2000.00 a month.
        enterLoan("6000");
        assertEquals("6000", text(R.id.tv_loan));
        assertEquals("2000.00", text(R.id.tv_pay));

        // 50000 is refused at 3 months with the edit_text_rule toast, and the earlier 6000 stays.
        // At 12 months (progress 25) the same amount is taken.
        enterLoan("50000");
        assertEquals(string(R.string.edit_text_rule), toast());
        assertEquals("6000", text(R.id.tv_loan));

        apply.rightSeekBar.setProgress(25);
        enterLoan("50000");
        assertEquals("50000", text(R.id.tv_loan));

        // An empty entry changes nothing and leaves 50000.
        enterLoan("");
        assertEquals("50000", text(R.id.tv_loan));
    }

    @Test
    public void firstRunGuideShowsOnceAndATapHidesIt() {
        // The guide layer shows on the first HomeActivity, and a tap on iv_guide hides it. A
        // second HomeActivity keeps fml_guide gone, so the seen state outlives the activity.
        assertEquals(View.VISIBLE, apply.guideLayer.getVisibility());
        apply.rootView.findViewById(R.id.iv_guide).performClick();
        assertEquals(View.GONE, apply.guideLayer.getVisibility());

        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.fml_guide).getVisibility());
    }

    @Test
    public void pushWhileResumedShowsInTheTipDialog() {
        // A setAlias log line under the JPushInterface tag shows an alias was set at start. The
        // broadcast then carries the message-received action with the app's package as category,
        // and its message must become the tip dialog's text.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream()
                .anyMatch(log -> log.msg.startsWith("setAlias")));
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .addCategory("com.selvavik").putExtra(JPushInterface.EXTRA_MESSAGE, "您的订单已审核");
        home.sendBroadcast(push);
        Ui.pass(10);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的订单已审核", org.robolectric.Shadows.shadowOf(tip).getMessage().toString());
    }

    /**
     * Waits for the get-code button to turn unclickable before the caller reads the printed code.
     */
    void getCode(String mobile) {
        type(apply.phoneEdit, mobile);
        click(apply.getMsgButton);
        waitFor(() -> !apply.getMsgButton.isClickable());
    }

    /**
     * Waits until ZubaFenqi is the next started screen. It then sets up a fresh one and waits
     * until the list holds the given number of rows from the server.
     */
    ListView openOrders(int rows) {
        waitFor(() -> ZubaFenqi.class.getName().equals(Ui.nextStarted()));
        ListView list = Robolectric.setupActivity(ZubaFenqi.class).findViewById(R.id.listview);
        waitFor(() -> list.getCount() == rows);
        return list;
    }

    @Test
    public void loggedOutOrderNeedsTheRightCodeThenListsTheOrder() {
        apply.leftSeekBar.setProgress(2);
        getCode("13800000011");
        String sent = codeFor("13800000011");
        // A code that differs from the one sent, so the first commit fails with regcode_err and
        // starts no screen.
        type(apply.yzmEdit, sent.equals("000000") ? "111111" : "000000");
        click(apply.commitButton);
        waitFor(() -> string(R.string.regcode_err).equals(toast()));
        assertNull(Ui.nextStarted());

        type(apply.yzmEdit, sent);
        click(apply.commitButton);
        // The right code also logs the user in, so the stored mobile is the one typed. The single
        // row holds 6000 over 3 months at 2000.00 a month.
        ListView list = openOrders(1);
        assertEquals("13800000011", UserManager.getInstance().getUser().getMobile());

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.order_state)).getText().toString());
        assertEquals("6000元", ((TextView) row.findViewById(R.id.order_all)).getText().toString());
        assertEquals("3期", ((TextView) row.findViewById(R.id.order_qi)).getText().toString());
        assertEquals("2000.00元", ((TextView) row.findViewById(R.id.order_pay)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.order_num)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.order_time)).getText().length() > 0);
    }

    @Test
    public void loggedInOrderUsesTheTokenAndListsEveryOrder() throws Exception {
        // Ui.login sets the user outside the fragment. Pausing and resuming lets the fragment pick
        // the user up, which hides the code row.
        Ui.login("13800000012");
        apply.onPause();
        apply.onResume();
        assertEquals(View.GONE, apply.yzmRow.getVisibility());
        click(apply.commitButton);
        openOrders(1);
        // Each commit adds one order for this user, so the list grows from 1 to 2 rows before the
        // second row's total is checked.
        apply.rightSeekBar.setProgress(15);
        click(apply.commitButton);
        assertEquals("6000元", ((TextView) openOrders(2).getAdapter().getView(1, null, null)
                .findViewById(R.id.order_all)).getText().toString());
    }

    @Test
    public void orderErrorCodesGiveTheirToasts() throws Exception {
        // The same three errorCode and toast pairs are checked for both user.order and
        // user.orderLogin. None of the replies may start a screen.
        int[][] toasts = {{1000, R.string.regcode_err}, {1001, R.string.regcode_timeout}, {1003, R.string.order_fail}};
        for (String method : new String[] {"user.order", "user.orderLogin"}) {
            for (int[] pair : toasts) {
                apply.handleResponse(new JSONObject().put("method", method).put("errorCode", pair[0]), "");
                assertEquals(string(pair[1]), toast());
            }
        }
        apply.handleResponse(new JSONObject().put("method", "user.getCode").put("errorCode", 1005), "");
        assertEquals(string(R.string.regcode_fail), toast());
        assertNull(Ui.nextStarted());
    }
}
