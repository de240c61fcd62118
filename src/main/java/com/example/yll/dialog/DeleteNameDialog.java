/*
 * Centered confirm dialog from layout del_dialog that shows a name, passed to the constructor, in
 * its yhk_name text view. Tapping del_pos calls ConfirmListener.onConfirm and then dismisses.
 * Tapping del_quxiao, or outside the window, only dismisses. showCentered copies the name into the
 * view, and the listener comes from setListener.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;

public class DeleteNameDialog extends Dialog implements View.OnClickListener {
    /**
     * Read only inside showCentered, so a changed value appears on screen only on the next
     * showCentered call.
     */
    String name;
    private ConfirmListener listener;
    public DeleteNameDialog(Context context,String name) {
        super(context);
        this.name = name;
        setContentView(R.layout.del_dialog);
        setCanceledOnTouchOutside(true);
    }

    public void showCentered() {
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
       TextView  yhk_name= (TextView) findViewById(R.id.yhk_name);
        yhk_name.setText(name);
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
                // setListener must have been called before this button can be pressed, because the
                // listener is used without a check.
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
