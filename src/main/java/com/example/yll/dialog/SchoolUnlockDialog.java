package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.fragment.ListenerHolder;

public class SchoolUnlockDialog extends Dialog implements View.OnClickListener {
    public SchoolUnlockDialog(Context context ) {
        super(context);
        setContentView(R.layout.school_jiesuo);
        setCanceledOnTouchOutside(true);
    }

    public void showCentered() {
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
        findViewById(R.id.like_cuo).setOnClickListener(this);
        // zeng_lij gets its own anonymous handler rather than going through onClick, which handles
        // only like_cuo.
        TextView tv=(TextView) findViewById(R.id.zeng_lij);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the receiver executes while the dialog is
                // still showing.
                ListenerHolder.listener.onPositionSelected(2);
                dismiss();
            }
        });
    }

    public void setListener(UnlockListener listener) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_cuo:
                dismiss();
                break;
        }
    }
    public interface UnlockListener {

    }
}
