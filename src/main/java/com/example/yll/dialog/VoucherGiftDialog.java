/*
 * Centred confirmation for giving a voucher to a fan. The constructor stores the voucher and fan
 * ids and the display values. setupViews shows the dialog with a message built from the name, the
 * count and the percent. Confirm posts fanId and userVoucherId. On success a custom centred toast
 * says whether the response contained "true" and the dialog closes. On failure a plain toast
 * appears and the dialog stays open.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yll.R;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class VoucherGiftDialog extends Dialog implements View.OnClickListener{

    private String fanId;
    private String voucherName;
    private String rebatePercent;
    private String voucherCount;
    private String voucherId;

    /**
     * The parameter order is voucher id, fan id, name, count, percent. Callers must keep that
     * order because all five are strings.
     */
    public VoucherGiftDialog(Context context, String voucherId,String id, String voucherName, String voucherCount, String rebatePercent) {
        super(context);
        this.voucherId = voucherId;
        this.fanId = id;
        this.voucherName = voucherName;
        this.voucherCount = voucherCount;
        this.rebatePercent = rebatePercent;
        setContentView(R.layout.zengsongdialog);
        setCanceledOnTouchOutside(true);
    }

    public void setupViews() {
        Window wind = this.getWindow();
        wind.setBackgroundDrawableResource(R.color.alibc_transparent);//取消半透明
        WindowManager.LayoutParams wLayoutParams = wind.getAttributes();
        wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wind.setAttributes(wLayoutParams);
        show();

        findViewById(R.id.dia_canel).setOnClickListener(this);
        TextView tv = findViewById(R.id.dia_tv);
        // The message uses voucherName, voucherCount and rebatePercent exactly as given, with no
        // formatting.
        tv.setText("赠送【" + voucherName + "】一张" + voucherCount + "好友使用后您将获得" + rebatePercent + "%佣金收益!");
        findViewById(R.id.dia_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                // The request sends only the two ids. The name, count and percent are used for
                // display alone.
                params.put("fanId", fanId);				//粉丝id
                params.put("userVoucherId", voucherId);

                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-user/voucher/presentFan", params, new HttpCallback() {

                    @Override
                    public void onError(String error) {
                        Toast.makeText(getContext(), "赠送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResult(boolean t) {

                    }

                    @Override
                    public void onSuccess(String requstString) {
                        // The toast uses the layout_toast view, and its text is set after the
                        // first show() call on that same view.
                        Toast result = new Toast(getContext());
                        View contentView = getLayoutInflater().inflate(R.layout.layout_toast, null);
                        TextView title = (TextView) contentView.findViewById(R.id.tv_toast);
                        result.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        result.setView(contentView);
                        result.setDuration(Toast.LENGTH_SHORT);
                        result.show();
                        // Any response body that contains "true" anywhere counts as success. Every
                        // other body gets the second message.
                        if (requstString.contains("true")) {
                            title.setText("赠送成功!");
                        } else {
                            title.setText("增值券不存在");
                        }
                        // The dialog is dismissed only on success. On error it stays open.
                        dismiss();
                        result.show();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dia_canel:
                dismiss();
                break;
        }
    }
}
