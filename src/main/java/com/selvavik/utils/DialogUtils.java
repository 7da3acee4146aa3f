/*
 * Builds and shows alert dialogs in one call and returns the shown dialog so callers can dismiss
 * it; the confirm variants take their title and button texts from string resources.
 */
package com.selvavik.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selvavik.R;

public class DialogUtils {

    /**
     * A one-button alert.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String msg,
            String buttonText, DialogInterface.OnClickListener listener, boolean cancelable) {
        // Cancelable decides whether the dialog can be dismissed without pressing its button, for
        // example with the back key.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(buttonText, listener).setCancelable(cancelable).show();
    }

    /**
     * A confirm dialog: ok runs onOk, cancel runs onCancel.
     */
    public static AlertDialog showConfirm(Context context, String msg,
            DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onCancel) {
        return new AlertDialog.Builder(context).setTitle(R.string.prompt).setMessage(msg)
                .setPositiveButton(R.string.ok, onOk).setNegativeButton(R.string.cancel, onCancel)
                .show();
    }

    /**
     * Resolves the message resource and delegates, so both confirm overloads build the same
     * dialog.
     */
    public static AlertDialog showConfirm(Context context, int msgId,
            DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onCancel) {
        return showConfirm(context, context.getString(msgId), onOk, onCancel);
    }
}
