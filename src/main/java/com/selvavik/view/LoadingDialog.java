/*
 * Builds its content in code when the dialog is first created: a centred vertical layout with a
 * spinner above an optional line of text, whose message is fixed at construction.
 */
package com.selvavik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and, when given, a message, in the given style.
 */
public class LoadingDialog extends Dialog {

    private final String message;

    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(message);
        // A null or empty message hides the text view with GONE, so only the spinner shows and no
        // empty line takes space.
        text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        layout.addView(text);
        setContentView(layout);
    }
}
