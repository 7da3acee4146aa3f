package com.selvavik.activity.register;

import android.view.View;

/**
 * Opens ProtocolActivity when the agreement link in the login text is tapped.
 */
class ProtocolClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ProtocolClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(com.selvavik.activity.register.ProtocolActivity.class);
    }
}
