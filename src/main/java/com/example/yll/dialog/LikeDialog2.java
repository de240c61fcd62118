package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;

public class LikeDialog2 extends Dialog implements View.OnClickListener {
    /**
     * Called from the like view's click handler, so setListener must run before that view is
     * tapped.
     */
    private LikeListener listener;
    public LikeDialog2(Context context ) {
        super(context);
        setContentView(R.layout.like_dailog);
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
       TextView like= (TextView) findViewById(R.id.like);
        // Each showCentered call creates a new anonymous handler, which replaces the previous one
        // on this view.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLike();
            }
        });
    }
    public void setListener(LikeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_cuo:
                dismiss();
                break;
        }
    }
    public interface LikeListener {
        void onLike();
    }
}
