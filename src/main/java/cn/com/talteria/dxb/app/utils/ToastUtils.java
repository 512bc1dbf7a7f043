/*
 * Shows a short toast built on the application context, so it needs no Activity.
 */
package cn.com.talteria.dxb.app.utils;

import android.widget.Toast;

import cn.com.talteria.dxb.app.base.BaseApplication;

public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
