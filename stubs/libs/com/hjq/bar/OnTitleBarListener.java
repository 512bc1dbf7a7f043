package com.hjq.bar;

import android.view.View;

/**
 * Stand-in for the TitleBar library's listener (not served by any registry here): the back
 * control's click.
 */
public interface OnTitleBarListener {
    void onLeftClick(View v);
}
