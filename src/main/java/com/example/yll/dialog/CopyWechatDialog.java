/*
 * Centred dialog with a copy button and a cancel button. setupViews must be called after
 * construction: it shows the window, and the copy button then puts the current text of the me_WX
 * view on the clipboard, writes a fixed value to preferences under "copy", shows a toast and
 * dismisses. Cancel only dismisses.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.ToastUtil;

public class CopyWechatDialog extends Dialog implements View.OnClickListener {

    public CopyWechatDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog);
        setCanceledOnTouchOutside(true);
    }


    /**
     * show() comes before the lookups so the views are bound on the window that is being
     * displayed.
     */
    public void setupViews(){
        Window wind = this.getWindow();
        wind.setBackgroundDrawableResource(R.color.alibc_transparent);//取消半透明
        WindowManager.LayoutParams wLayoutParams = wind.getAttributes();
        wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wind.setAttributes(wLayoutParams);
        show();

        //1     查找ID
        final TextView wechatView = findViewById(R.id.me_WX);

        // The text is read when the button is tapped, not when the dialog is built.
        findViewById(R.id.del_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //2     g根据上下文获取复制管理器
                ClipboardManager clipboardManager =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //3     将文本放到剪贴板中
                clipboardManager.setText(wechatView.getText().toString());
                PrefsHelper.getInstance().putString("copy","kuiyusi");
                ToastUtil.show(getContext(),"复制成功");
                dismiss();
            }
        });
        // Only the cancel view uses the class listener. The copy button has its own listener
        // above.
        findViewById(R.id.del_quxiao).setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.del_quxiao:
                dismiss();
                break;
        }
    }
}
