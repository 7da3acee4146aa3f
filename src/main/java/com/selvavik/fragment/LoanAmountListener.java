/*
 * Validates the loan amount typed into ApplyFragment when its dialog button is clicked, then shows
 * the amount and the per-period payment. The term comes from termFactor, and each term allows
 * amounts from 1000 times to 15000 times the term.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.selvavik.R;
import com.selvavik.utils.ToastUtils;
import com.selvavik.utils.ViewAnimations;

import java.util.Locale;

class LoanAmountListener implements DialogInterface.OnClickListener {

    private int loanAmount;
    private int loanTerm;
    final ApplyFragment applyFragment;

    LoanAmountListener(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String amount = applyFragment.amountEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(amount)) {
            // payAmount is updated for any non-empty input, even one later rejected. Example:
            // amount 9000 with termFactor 6 gives loanTerm 6 and payAmount 1500, shown as 1500.00.
            loanTerm = (int) applyFragment.termFactor;
            float floatValue = Float.valueOf(amount);
            applyFragment.payAmount = floatValue / applyFragment.termFactor;
        }
        // Keeping the input under 9 characters keeps Integer.parseInt in int range: at most
        // 99,999,999.
        if (!TextUtils.isEmpty(amount) && amount.length() < 9) {
            loanAmount = Integer.parseInt(amount);
            // Only terms 3, 6 and 12 are checked; any other term changes no text and shows no
            // toast, but the analytics event below is still sent.
            switch (loanTerm) {
            case 3:
                if (loanAmount >= 3000 && loanAmount <= 45000) {
                    applyFragment.loanText.setText(amount);
                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    applyFragment.payText.setText(String.format(Locale.US, "%.2f", applyFragment.payAmount));
                } else {
                    // Out of range: the amount row shakes, a toast states the rule, and the
                    // previously shown amount and payment stay.
                    ViewAnimations.shakeView(applyFragment.loanLayout);
                    ToastUtils.show(applyFragment.activity, R.string.edit_text_rule);
                }
                break;
            case 6:
                if (loanAmount >= 6000 && loanAmount <= 90000) {
                    applyFragment.loanText.setText(amount);
                    applyFragment.payText.setText(String.format(Locale.US, "%.2f", applyFragment.payAmount));
                } else {
                    ViewAnimations.shakeView(applyFragment.loanLayout);
                    ToastUtils.show(applyFragment.activity, R.string.edit_text_rule);
                }
                break;
            case 12:
                if (loanAmount >= 12000 && loanAmount <= 180000) {
                    applyFragment.loanText.setText(amount);
                    applyFragment.payText.setText(String.format(Locale.US, "%.2f", applyFragment.payAmount));
                } else {
                    ViewAnimations.shakeView(applyFragment.loanLayout);
                    ToastUtils.show(applyFragment.activity, R.string.edit_text_rule);
                }
                break;
            }
            MobclickAgent.onEvent(applyFragment.activity, "fieldLoan");
        } else if (amount.length() >= 9) {
            // Nine or more characters get only the rule toast; empty input matches neither branch
            // and nothing happens.
            ToastUtils.show(applyFragment.activity, R.string.edit_text_rule);
        }
    }
}
