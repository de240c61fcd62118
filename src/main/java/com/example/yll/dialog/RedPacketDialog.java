package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.activity.PeopleActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class RedPacketDialog extends Dialog implements View.OnClickListener  {

    public RedPacketDialog(Context context ) {
        super(context);
        setContentView(R.layout.redpacket);
        setCanceledOnTouchOutside(true);
    }

    public void showCentered() {
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
        findViewById(R.id.red_cuo).setOnClickListener(this);
        final TextView redText = (TextView) findViewById(R.id.red_tv);

        // The request is sent with a null body on every showCentered call, after show().
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/getMoney", null, new HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                AppLog.logFormatted("tab_quanzi+1"+msg);
                // A reply of "0.0" matches neither branch and leaves red_tv with its layout text.
                // A reply of "0" closes the dialog.
                if (!msg.equals("0.0") && !msg.equals("0")){
                    // integer part of the amount, shown divided by 100
                    int q=Integer.parseInt(msg.indexOf(".")<0?msg:msg.substring(0,msg.indexOf(".")));
                    float w1=q/100.0f;
                    redText.setText(""+w1);
                }else if (msg.equals("0")){
                    dismiss();
                }
            }
            @Override
            public void onError(String code) {

            }
            @Override
            public void onResult(boolean isChecked) {

            }
        }) ;
        ImageView ing=(ImageView) findViewById(R.id.red_img);
        ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read from PrefsHelper at tap time, not when the dialog opens.
                String userId = PrefsHelper.getInstance().getString("userid");
                Map<String,String> types2=new HashMap<String,String>();
                types2.put("userId",userId);
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/checkNew",types2, new HttpCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        // Any other reply does nothing. The dialog is not dismissed after the
                        // activity starts either.
                        if (msg.equals("true")){
                            Intent tab_gRSZ= new Intent(getContext(), PeopleActivity.class);
                            getContext().startActivity(tab_gRSZ);
                        }
                    }

                    @Override
                    public void onError(String code) {

                    }

                    @Override
                    public void onResult(boolean isChecked) {

                    }
                });
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_cuo:
                dismiss();
                break;
        }
    }
}
