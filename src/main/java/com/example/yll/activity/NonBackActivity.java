/*
 * Shows a web page whose address comes in the Intent extra "web", with the saved login token added
 * as a query parameter. Page scripts get an object named "android" whose finish() closes the
 * activity. onDestroy blanks the WebView, detaches it from its parent and then destroys it.
 */
package com.example.yll.activity;

import android.content.Intent;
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

public class NonBackActivity extends BaseActivity {

    @BindView(R.id.target_web)
    WebView oneWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.noneback_activity;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // The address is used as given, with "?token=" and the token appended below.
        String url = intent.getStringExtra("web");
        // 加载链接网页
        oneWeb.setWebViewClient(new WebViewClient());
        oneWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = oneWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Registered before loadUrl, so the page being loaded can already reach the bridge as
        // window.android.
        oneWeb.addJavascriptInterface(new NonBackActivity.JsBridge(), "android");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Both branches add the token parameter; when the stored token is empty, the parameter
        // value is blank.
        String token = PrefsHelper.getInstance().getString("token");
        if (token.equals("")) {
            oneWeb.loadUrl(url + "?token=");
        } else {
            oneWeb.loadUrl(url + "?token=" + token);
        }

    }

    private class JsBridge {
        @JavascriptInterface
        public void finish() {
            // The qualified call reaches the activity's finish(), because the bridge's own method
            // is also named finish.
            NonBackActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (oneWeb != null) {
            // Loads blank content and clears history and cache, then removes the WebView from its
            // parent, because Android expects a WebView to be out of the view hierarchy before
            // destroy().
            oneWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            oneWeb.clearHistory();
            oneWeb.clearCache(true);

            ((ViewGroup) oneWeb.getParent()).removeView(oneWeb);
            oneWeb.destroy();
            oneWeb = null;
        }
        AppManager.removeActivity(this);
    }
}
