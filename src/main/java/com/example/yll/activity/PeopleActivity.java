/*
 * Shows a web page in a WebView, passing the stored token as a query parameter, and lets the page
 * close this screen through a JavaScript bridge. initBundle configures the WebView, registers
 * PeopleJsBridge under the name android and loads the page. onDestroy clears and destroys the
 * WebView, then calls AppManager.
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
import com.example.yll.util2.PrefsHelper;

public class PeopleActivity extends BaseActivity {

    @BindView(R.id.people_web)
    WebView peopleWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firstpeople;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        peopleWeb.setWebViewClient(new WebViewClient());
        peopleWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = peopleWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        peopleWeb.setWebChromeClient(new WebChromeClient());
        //设定支持访问文件
        settings.setAllowFileAccess(true);
        // Read from PrefsHelper under the key token and appended to the query string as is,
        // without URL encoding.
        String query = PrefsHelper.getInstance().getString("token");
        // Registered before loadUrl so window.android exists when the page's scripts first run.
        peopleWeb.addJavascriptInterface(new PeopleJsBridge(), "android");
        peopleWeb.loadUrl("https://shop.example:5020/gift?token=" + query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private class PeopleJsBridge {
        @JavascriptInterface
        public void finish() {
            PeopleActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (peopleWeb != null) {
            // History is cleared both before and after the blank page is loaded.
            peopleWeb.clearHistory();
            peopleWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            peopleWeb.clearHistory();
            ((ViewGroup) peopleWeb.getParent()).removeView(peopleWeb);
            // destroy comes after removal from the parent, and the field is nulled so the check
            // above skips a destroyed view.
            peopleWeb.destroy();
            peopleWeb = null;
        }
        AppManager.removeActivity(this);
    }

}
