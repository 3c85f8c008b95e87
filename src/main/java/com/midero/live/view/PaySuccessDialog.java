package com.midero.live.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * Tells the user the class is bought; a tap or back closes it.
 */
public class PaySuccessDialog extends Dialog {

    public PaySuccessDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(context);
        text.setText("购买成功");
        text.setGravity(Gravity.CENTER);
        text.setPadding(64, 64, 64, 64);
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
    }
}
