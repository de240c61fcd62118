/*
 * A centered, tap-to-close dialog over a transparent background. The constructor sets the layout,
 * and showIntro shows the window and wires one view so that tapping it dismisses the dialog. A
 * touch outside the window closes it as well.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yll.R;

public class IntroDialog2 extends Dialog implements View.OnClickListener {
    public IntroDialog2(Context context) {
        super(context);
        setContentView(R.layout.shouyidai2);
        setCanceledOnTouchOutside(true);
    }
    /**
     * The listener is attached after show() on every call, replacing any earlier one.
     */
    public void showIntro() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
        findViewById(R.id.shouyidia_2).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shouyidia_2:

                dismiss();

                break;
        }
    }
}
