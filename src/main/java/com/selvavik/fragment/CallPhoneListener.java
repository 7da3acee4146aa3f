/*
 * Confirm-button listener for MyFragment's contact dialog; clicking it calls
 * MyFragment.callService to place the phone call.
 */
package com.selvavik.fragment;

import android.content.DialogInterface;

class CallPhoneListener implements DialogInterface.OnClickListener {

    final MyFragment myFragment;

    CallPhoneListener(MyFragment fragment) {
        this.myFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        myFragment.callService();
    }
}
