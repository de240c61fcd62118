/*
 * Centered notice dialog from layout diazs6 whose only action is closing. Tapping dia_diss, or
 * anywhere outside the window, dismisses it. showCentered applies the background and center
 * gravity, shows the dialog and then attaches the close handler.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yll.R;

public class ZsDialogSix extends Dialog implements View.OnClickListener {

    public ZsDialogSix(Context context ) {
        super(context);
        setContentView(R.layout.diazs6);
        // Lets a tap outside the window close the dialog, as the dia_diss view does.
        setCanceledOnTouchOutside(true);
    }

    public void showCentered() {
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
        findViewById(R.id.dia_diss).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dia_diss:
                dismiss();
                break;
        }
    }
}
