/*
 * Shows a question page in a WebView with JavaScript enabled and lets the page close the activity
 * through a JavaScript bridge. onDestroy blanks, detaches and destroys the WebView, then removes
 * the activity from AppManager.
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

public class QuestionActivity extends BaseActivity {
    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The bridge is registered before loadUrl, so the object named android exists when the
        // page's scripts run; they call android.finish() to close this screen.
        agreementWeb.addJavascriptInterface(new JsBridge(),"android");
        agreementWeb.setWebViewClient(new WebViewClient());
        agreementWeb.setVerticalScrollBarEnabled(true);
        // 设置Web视图
        WebSettings webSetting = agreementWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        agreementWeb.loadUrl("http://api.example:5020/question");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agreementWeb != null) {
            // Loading an empty document stops the current page before the history is cleared and
            // the view is destroyed.
            agreementWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            agreementWeb.clearHistory();
            ((ViewGroup) agreementWeb.getParent()).removeView(agreementWeb);
            agreementWeb.destroy();
            // Nulling the field makes a repeated onDestroy skip this block.
            agreementWeb = null;
        }
        AppManager.removeActivity(this);
    }

    //交互通道，供H5进行调用。
    private class JsBridge {

        /**
         * Required on API 17 and later for page scripts to see this method.
         */
        @JavascriptInterface
        public void finish(){
            QuestionActivity.this.finish();
        }
    }
}
