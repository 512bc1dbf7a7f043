/*
 * Wraps the dialog_custom layout: a title, a positive button and a negative button, set through
 * chainable setters after construction. Both buttons forward to one OnClickBottomListener if one
 * is set. Neither button closes the dialog here, so dismissing is left to the listener. Touches
 * outside are ignored, but the back key can still cancel it because cancelable keeps its default.
 */
package cn.com.talteria.dxb.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talteria.dxb.R;

/**
 * A dialog with a title and two buttons; in single mode the negative button is hidden.
 */
public class CustomDialog extends Dialog {
    private final TextView titleView;
    private final Button negativeButton;
    private final Button positiveButton;
    /**
     * Stays null until setOnClickBottomListener is called, and until then button taps do nothing.
     */
    private OnClickBottomListener onClickBottomListener;

    /**
     * Callbacks for the two buttons; onNegtiveClick can fire only while the negative button is
     * visible, that is, outside single mode.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom);
        setCanceledOnTouchOutside(false);
        // The views are looked up right after setContentView, so they exist before any setter
        // runs.
        titleView = findViewById(R.id.tv_dialog_title);
        negativeButton = findViewById(R.id.btn_dialog_negative);
        positiveButton = findViewById(R.id.btn_dialog_positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so calls passing a String land here and
     * set the layout's title view rather than the window title.
     */
    public CustomDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CustomDialog setPositive(String positive) {
        positiveButton.setText(positive);
        return this;
    }

    /**
     * GONE rather than INVISIBLE also frees the button's space in the layout.
     */
    public CustomDialog setSingle(boolean single) {
        negativeButton.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CustomDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
