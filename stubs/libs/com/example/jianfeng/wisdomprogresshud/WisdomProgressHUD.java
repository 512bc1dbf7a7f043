/*
 * One static overlay: start removes any earlier one, then fills the layout with a dimmed,
 * click-absorbing spinner and label.
 */
package com.example.jianfeng.wisdomprogresshud;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the WisdomProgressHUD library (not served by any registry here): a spinner with
 * its text laid over the given layout until dismiss.
 */
public class WisdomProgressHUD {
    private static LinearLayout hud;

    public static void startOnCreate(int type, Context context, String text, ViewGroup layout) {
        dismiss();
        hud = new LinearLayout(context);
        hud.setOrientation(LinearLayout.VERTICAL);
        hud.setGravity(Gravity.CENTER);
        hud.setClickable(true);
        hud.setBackgroundColor(Color.argb(96, 0, 0, 0));
        hud.addView(new ProgressBar(context));
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        hud.addView(label);
        layout.addView(hud, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void dismiss() {
        if (hud != null && hud.getParent() != null) {
            ((ViewGroup) hud.getParent()).removeView(hud);
        }
        hud = null;
    }
}
