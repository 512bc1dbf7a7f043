/*
 * Keeps a single platform progress dialog in one shared instance. Each show first dismisses any
 * previous dialog, then opens a new, non-cancelable one with the given or the default message;
 * dismiss closes it and drops the reference.
 */
package cn.com.talteria.dxb.app.utils;

import android.content.Context;

/**
 * One modal progress dialog at a time, over the screen that asked for it.
 */
public class ProgressDialog {
    private static final ProgressDialog instance = new ProgressDialog();
    private android.app.ProgressDialog dialog;

    public static ProgressDialog getInstance() {
        return instance;
    }

    public void show(Context context) {
        show(context, "请稍候...");
    }

    public void show(Context context, String text) {
        dismiss();
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
