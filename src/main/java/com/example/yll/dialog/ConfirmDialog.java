/*
 * A centered confirm-or-cancel dialog drawn over a transparent window background. The caller
 * constructs it, sets a listener, then calls showWithButtons, which shows the window and wires
 * both buttons. The positive button calls the listener before closing the dialog; the other button
 * only closes it.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yll.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {




    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.auther_dialog);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The layout is already set in the constructor, so the views exist here. Listeners are
     * attached after show() on every call, replacing any earlier ones.
     */
    public void showWithButtons() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();

        // Register click listeners on the buttons
        findViewById(R.id.del_quxiao).setOnClickListener(this);
        findViewById(R.id.del_pos).setOnClickListener(this);
    }

    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.del_quxiao:

                dismiss();

                break;
            case R.id.del_pos:

                // Runs before dismiss, so the listener acts while the dialog is still open.
                confirmListener.onConfirm();
                dismiss();

                break;

        }
    }
}
