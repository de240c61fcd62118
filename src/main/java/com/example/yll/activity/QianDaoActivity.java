/*
 * Shows a daily sign-in web page in a WebView and lets the page close the activity through a
 * JavaScript bridge. initBundle sets up the WebView, exposes the bridge and loads the page with
 * the stored login token in its query string. onDestroy tears the WebView down and removes the
 * activity from AppManager.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PrefsHelper;

public class QianDaoActivity extends BaseActivity {

    @BindView(R.id.qian_web)
    WebView qianWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        qianWeb.setWebViewClient(new WebViewClient());
        qianWeb.setVerticalScrollBarEnabled(true);
        // 设置Web视图
        WebSettings webSetting = qianWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);

        webSetting.setAllowFileAccess(true);

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // Page scripts reach JsBridge as the global object android, for example android.finish().
        qianWeb.addJavascriptInterface(new JsBridge(),"android");
        String token =  PrefsHelper.getInstance().getString("token");
        qianWeb.loadUrl("https://api.example:5020/sign/dayday?login=true&token=" + token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qianWeb != null) {
            qianWeb.clearHistory();
            // Loading an empty document stops the current page, and clearing history on both sides
            // drops the old entries and the blank one.
            qianWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            qianWeb.clearHistory();
            ((ViewGroup) qianWeb.getParent()).removeView(qianWeb);
            qianWeb.destroy();
            // Nulling the field makes a repeated onDestroy skip this block.
            qianWeb = null;
        }
        AppManager.removeActivity(this);
    }

    //交互通道，供H5进行调用。
    private class JsBridge {

        /**
         * The annotation is required on API 17 and later for page scripts to see this method.
         */
        @JavascriptInterface
        public void finish(){
            QianDaoActivity.this.finish();
        }
    }
}
