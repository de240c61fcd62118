/*
 * Runs an Alipay payment for an order string passed in the intent and opens ResultActivity with
 * the outcome. initBundle trims the result extra and starts a worker thread that calls
 * PayTask.payV2, which blocks until the payment flow returns. That thread posts the result map to
 * resultHandler with what set to 1. The handler parses the map with PayResult, passes istrue as
 * "true" or "false" to ResultActivity, shows a toast and finishes this activity.
 */
package com.example.yll.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.PayResult;
import com.example.yll.util.log.AppLog;

import java.util.Map;

public class PayActivity extends BaseActivity {
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can start activities and show toasts.
     */
    private Handler resultHandler=new Handler(){
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:{
                    Map<String,String>map=(Map<String,String>)message.obj;
                    PayResult payResult=new PayResult(map);
                    payResult.parse();
                    // Only result status "9000" counts as success; every other status takes the
                    // failure branch.
                    if(payResult.getResultStatus().equals("9000")){
                        showToast("支付成功!");
                        Intent intent=new Intent(PayActivity.this,ResultActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("istrue","true");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(PayActivity.this,ResultActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("istrue","false");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        showToast("支付失败!");
                    }
                    // Runs in both branches, after the result screen has been started.
                    finish();
                }
                break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        final String result = data.getString("result");
        // Drops the first and last character of result, e.g. "abc" in quotes becomes abc; a result
        // shorter than two characters makes substring throw.
        final String orderInfo = result.substring(1, result.length() - 1);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AppLog.logFormatted("orderInfo"+orderInfo);
                PayTask payTask = new PayTask(PayActivity.this);
                // The second argument asks the SDK to show its loading indicator. This call must
                // stay off the main thread, which is why it runs in payRunnable.
                Map<String, String> resultMap = payTask.payV2(orderInfo,true);
                Message message = new Message();
                message.what = 1;
                message.obj = resultMap;
                // Hands the map back to the main thread through resultHandler, where what 1
                // selects the result branch.
                resultHandler.sendMessage(message);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
