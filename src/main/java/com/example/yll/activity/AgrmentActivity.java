/*
 * Shows the user agreement page in a WebView with JavaScript enabled and exposes a bridge named
 * android whose finish method lets the page close this screen. onDestroy blanks, detaches and
 * destroys the WebView.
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

public class AgrmentActivity extends BaseActivity {
    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agrment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        WebSettings settings = agreementWeb.getSettings();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        agreementWeb.setWebViewClient(new WebViewClient());
        agreementWeb.setVerticalScrollBarEnabled(true);
        settings.setJavaScriptEnabled(true);// 设置支持javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);                                     //支持通过JS打开新窗口
        // Page scripts reach the bridge as android.finish(). It is registered before loadUrl so
        // that the loaded page can see it.
        agreementWeb.addJavascriptInterface(new JavascriptBridge(), "android");
        agreementWeb.loadUrl("http://app.example:5020/useragreement");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: blank the content, clear the history, detach the view from its parent,
        // then destroy it. Nulling the field afterwards means this block never touches a destroyed
        // WebView.
        if (agreementWeb != null) {
            //webview 加载空白
            agreementWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清空历史记录
            agreementWeb.clearHistory();

            ((ViewGroup) agreementWeb.getParent()).removeView(agreementWeb);
            agreementWeb.destroy();
            agreementWeb = null;
        }
        AppManager.removeActivity(this);
    }

    //定义js调用Android的方法
    private class JavascriptBridge {
        /**
         * Only methods carrying this annotation can be called from page scripts.
         */
        @JavascriptInterface
        public void finish() {
            AgrmentActivity.this.finish();
        }
    }
}
