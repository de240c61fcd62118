/*
 * Centred dialog for giving a count to the fan given by fanId. setupViews shows it, fetches the
 * available amount into one text view, and wires plus and minus buttons. These change the number
 * in the edit field, kept between 0 and the fetched amount. The send button posts fanId with that
 * number and, when the response is not empty, shows the server's message and closes.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ResultBean;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ToastUtil;
import com.example.yll.config.Constants;

import java.util.HashMap;

public class GiftDialog extends Dialog implements View.OnClickListener {

    /**
     * Target of the gift, sent as "fanId" with the send request.
     */
    String fanId;

    public GiftDialog(Context context, String fanId) {
        super(context);
        this.fanId = fanId;
        setContentView(R.layout.zeng_dialog);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Must be called after construction to show the dialog and attach every handler.
     */
    public void setupViews() {
        Window wind = this.getWindow();
        wind.setBackgroundDrawableResource(R.color.alibc_transparent);//取消半透明
        WindowManager.LayoutParams wLayoutParams = wind.getAttributes();
        wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wind.setAttributes(wLayoutParams);
        show();

        findViewById(R.id.dia_cuo).setOnClickListener(this);
        TextView xb = findViewById(R.id.dia_dou);
        EditText xc = findViewById(R.id.dia_et);
        Button jia = findViewById(R.id.dia_jia);
        Button jian = findViewById(R.id.dia_jian);
        TextView zeng = findViewById(R.id.dia_zeng);

        // Fetches the available amount with the token and empty form fields. An empty response
        // leaves the text unchanged.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/xdCount/get", "", "", new HttpCallback() {

            @Override
            public void onResult(boolean t) {
            }

            @Override
            public void onSuccess(String requstString) {
                if (!requstString.equals("")){
                    // Only the part before the first '.' is kept, so "12.00" shows as "12" and
                    // "12" stays "12".
                    String s = requstString.indexOf(".")<0?requstString:requstString.substring(0,requstString.indexOf("."));
                    xb.setText(s);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(getContext(),error);
            }
        });

        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the amount text is "0" the plus button does nothing.
                if (!xb.getText().toString().equals("0")) {
                    int t;
                    int max;
                    // Both texts must parse as integers. If either does not, the tap is ignored.
                    try {
                        t = Integer.parseInt(xc.getText().toString());
                        max = Integer.parseInt(xb.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: a count of 4 with an amount of 5 becomes 5, and the next tap greys
                    // out the plus button and disables it. It stays disabled until a minus tap
                    // re-enables it.
                    if (t < max) {
                        jia.setClickable(true);
                        jia.setBackgroundColor(Color.WHITE);
                        jian.setClickable(true);
                        jian.setBackgroundColor(Color.WHITE);
                        xc.setText((t + 1) + "");
                    } else {
                        jia.setClickable(false);
                        jia.setBackgroundColor(Color.GRAY);
                    }
                }
            }
        });

        zeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is sent as the raw text of the edit field. It is not parsed here.
                HashMap<String, String> map = new HashMap<>();
                map.put("fanId",fanId);
                map.put("xCount",xc.getText().toString());

                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-user/xd/presentFan", map, new HttpCallback() {
                        @Override
                        public void onResult(boolean t) {
                        }
                        @Override
                        public void onSuccess(String requstString) {
                            // An empty response keeps the dialog open. Otherwise the body is read
                            // as a ResultBean and its message is shown before dismissing.
                            if (!requstString.equals("")){
                                ResultBean resultBean = GsonUtil.getInstance().fromJson(requstString, ResultBean.class);
                                ToastUtil.show(getContext(),resultBean.getMessage());
                                dismiss();
                            }
                        }
                        @Override
                        public void onError(String error) {
                            // Errors only show a toast, and the dialog stays open so the user can
                            // retry.
                            ToastUtil.show(getContext(),error);
                        }
                    });
            }
        });

        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int t;
                try {
                    t = Integer.parseInt(xc.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: a count of 1 becomes 0, and the next tap greys out the minus button and
                // disables it until a plus tap re-enables it.
                if (t > 0) {
                    jia.setClickable(true);
                    jia.setBackgroundColor(Color.WHITE);
                    jian.setClickable(true);
                    jian.setBackgroundColor(Color.WHITE);
                    xc.setText((t - 1) + "");
                } else {
                    jian.setClickable(false);
                    jian.setBackgroundColor(Color.GRAY);
                }
            }
        });
    }

    /**
     * Only the close view is routed here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dia_cuo:
                dismiss();
                break;
        }
    }
}
