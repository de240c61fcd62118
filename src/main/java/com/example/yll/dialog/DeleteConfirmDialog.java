/*
 * Centered yes/no dialog built from layout dialog_del. Tapping del_pos calls the registered
 * ConfirmListener and then closes the dialog. Tapping del_quxiao, or anywhere outside the window,
 * closes it with no callback. Callers register the listener with setListener and open the dialog
 * with showCentered, which also wires up both buttons.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yll.R;

public class DeleteConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives onConfirm. It must be set before del_pos is tapped, because onClick calls it
     * without a check.
     */
    private ConfirmListener listener;
    public DeleteConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_del);
        setCanceledOnTouchOutside(true);
    }

    public void showCentered() {
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
        findViewById(R.id.del_quxiao).setOnClickListener(this);
        findViewById(R.id.del_pos).setOnClickListener(this);
    }
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.del_quxiao:
                dismiss();
                break;
            case R.id.del_pos:
                // The callback runs before dismiss, so the dialog is still showing while the
                // listener executes.
                listener.onConfirm();
                dismiss();
                break;
        }
    }
    public interface ConfirmListener {
        void onConfirm();
    }
}
