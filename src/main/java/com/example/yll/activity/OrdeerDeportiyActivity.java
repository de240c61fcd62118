/*
 * Shows one web page in a WebView and lets that page close this screen through a JavaScript
 * bridge. agreementWeb is filled by ButterKnife binding, and initBundle dereferences it, so
 * binding must already have happened when initBundle runs. initBundle configures the WebView,
 * registers the bridge and loads the page. onDestroy blanks and detaches the WebView before
 * destroying it, then calls AppManager.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;

public class OrdeerDeportiyActivity extends BaseActivity {
    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deportiy;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // A plain WebViewClient keeps link navigation inside this WebView. The WebChromeClient set
        // below handles script dialogs and window requests.
        agreementWeb.setWebViewClient(new WebViewClient());
        agreementWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = agreementWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        agreementWeb.setWebChromeClient(new WebChromeClient());
        String url = "http://shop.example:5020/orderyield";
        settings.setAllowFileAccess(true);
        // Page scripts reach DeportiyJsBridge as window.android. It is registered before loadUrl
        // so the object exists when the page's scripts first run.
        agreementWeb.addJavascriptInterface(new DeportiyJsBridge(), "android");
        agreementWeb.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private class DeportiyJsBridge {
        @JavascriptInterface
        public void finish() {
            OrdeerDeportiyActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agreementWeb != null) {
            // An empty document replaces the current page, and clearing history drops the back
            // stack, before the view is detached.
            agreementWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            agreementWeb.clearHistory();
            ((ViewGroup) agreementWeb.getParent()).removeView(agreementWeb);
            // destroy comes after the view is removed from its parent. The field is then nulled,
            // so the null check above skips this block once the view is gone.
            agreementWeb.destroy();
            agreementWeb = null;
        }
        // Runs on every destroy, whether or not the WebView block ran.
        AppManager.removeActivity(this);
    }
}
