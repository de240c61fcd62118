/*
 * Builds a titleless dialog with a spinner above a message and keeps only the latest one in a
 * static field. create dismisses any earlier dialog first, so at most one is tracked; the caller
 * must call show() on the result, and dismiss() both closes it and drops the reference.
 */
package com.example.yll.util2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: create() makes it (the caller shows it), dismiss() closes it.
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static Dialog create(Context context, String message) {
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp on every side; at density 2.0 that is 32 px.
        int padding = DensityUtil.dp2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The back key cancels the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was never shown, so nothing stale stays behind.
        dialog = null;
    }
}
