/*
 * Centred dialog with a close button and a like button. showContent displays it and binds both.
 * The like button forwards to the listener set by setListener and does not dismiss. The close
 * button only dismisses.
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

public class LikeDialog extends Dialog implements View.OnClickListener {

    private OnLikeListener listener;

    public LikeDialog(Context context) {
        super(context);

        setContentView(R.layout.liaojie_dailog);
        setCanceledOnTouchOutside(true);
    }

    /**
     * show() runs before the views are looked up and bound.
     */
    public void showContent() {
        Window wind = this.getWindow();
        wind.setBackgroundDrawableResource(R.color.alibc_transparent);//取消半透明
        WindowManager.LayoutParams wLayoutParams = wind.getAttributes();
        wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wind.setAttributes(wLayoutParams);
        show();

        findViewById(R.id.like_cuo).setOnClickListener(this);
        TextView like = findViewById(R.id.like);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so setListener must run before the like
                // view is tapped.
                listener.onLike();
            }
        });
    }

    public void setListener(OnLikeListener listener) {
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

    public interface OnLikeListener{
        void onLike();
    }
}
