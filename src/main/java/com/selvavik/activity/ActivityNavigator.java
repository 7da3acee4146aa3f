/*
 * Declares what an activity exposes to helpers. It gives access to its context and handler and can
 * launch activities with optional extras, for a result, or by clearing the stack above the target.
 * It can also finish with a result.
 */
package com.selvavik.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public interface ActivityNavigator {

    public Context getContext();

    public Handler getHandler();

    public void startIntent(Intent intent);

    public void finishWithResult(int code, Bundle extras);

    public void openActivity(Class<? extends Activity> cls);

    public void openActivity(Class<? extends Activity> cls, Bundle extras);

    public void openActivityForResult(Class<? extends Activity> cls, Bundle extras, int reqCode);

    public void openActivityClearTop(Class<? extends Activity> cls, Bundle extras);
}
