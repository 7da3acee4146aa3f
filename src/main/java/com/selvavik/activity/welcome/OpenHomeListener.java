/*
 * Leaves the guide for the home screen by starting HomeActivity and finishing the guide, so Back
 * from home does not return to the guide pages.
 */
package com.selvavik.activity.welcome;

import android.content.Intent;
import android.view.View;

import com.selvavik.activity.home.HomeActivity;

class OpenHomeListener implements View.OnClickListener {
    final GuideActivity activity;

    OpenHomeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
