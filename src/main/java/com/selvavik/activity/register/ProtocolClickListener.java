/*
 * Opens the agreement screen through the login activity's openActivity when the protocol link is
 * tapped.
 */
package com.selvavik.activity.register;

import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ProtocolClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(ProtocolActivity.class);
    }
}
