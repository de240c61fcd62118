/*
 * Shows a given text in a centered dialog and lets the user copy it. The constructor stores the
 * text and sets the layout. display then styles the window, shows the dialog and fills the text
 * view. The copy button puts the text on the clipboard, saves it in preferences under key "copy",
 * shows a toast and closes the dialog; the close button only dismisses it.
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

public class CopyWenanDialog extends Dialog implements View.OnClickListener {
    String content;

    public CopyWenanDialog(Context context,String content) {
        super(context);
        this.content=content;
        setContentView(R.layout.dialog_wenan);
        // A touch outside the dialog also dismisses it.
        setCanceledOnTouchOutside(true);
    }

    public void display() {
        final Window window = this.getWindow();
        // Replaces the default dialog background with a transparent color resource.
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.show();
        final TextView textView = (TextView) this.findViewById(R.id.copy_wenan_wenzi);
        textView.setText(content);
        findViewById(R.id.copy_wenan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read back from the view, so the clipboard and the preference get
                // what the dialog shows.
                cmb.setText(textView.getText().toString());
                PrefsHelper.getInstance().putString("copy",textView.getText().toString());
                ToastUtil.show(getContext(),"复制成功");
                dismiss();
            }
        });
        findViewById(R.id.copy_wenan_cuo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_wenan_cuo:
                dismiss();
                break;
        }

    }
}
