/*
 * Shows the privacy policy page in a WebView with JavaScript turned on, and exposes a JsBridge
 * object under the name android so the page can call android.finish() to close this screen.
 * onDestroy empties, detaches and destroys the WebView, then removes the activity from AppManager.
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

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.agreement_web)
    WebView agreementWeb;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initBundle() {
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        agreementWeb.setWebViewClient(new WebViewClient());
        agreementWeb.setVerticalScrollBarEnabled(true);
        final WebSettings wSet = agreementWeb.getSettings();
        wSet.setJavaScriptEnabled(true);
        agreementWeb.addJavascriptInterface(new JsBridge(), "android");
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        agreementWeb.loadUrl("http://app.example:5020/privacypolicy");

    }

    private class JsBridge {
        @JavascriptInterface
        public void finish() {
            PrivacyActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agreementWeb != null) {
            // Loads blank content first, then detaches the WebView from its parent before
            // destroy(), since a WebView should be out of the view hierarchy when it is destroyed.
            agreementWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            agreementWeb.clearHistory();

            ((ViewGroup) agreementWeb.getParent()).removeView(agreementWeb);
            agreementWeb.destroy();
            agreementWeb=null;
        }

        AppManager.removeActivity(this);
    }
}
