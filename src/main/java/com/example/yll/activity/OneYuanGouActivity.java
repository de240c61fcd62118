/*
 * Opens a fixed web page in a WebView with the saved login token as a query parameter. Page
 * scripts can close the screen through an "android" bridge object. Unlike NonBackActivity, it
 * takes no address from the Intent and does not enable DOM storage; the onDestroy teardown is the
 * same.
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

public class OneYuanGouActivity extends BaseActivity {
    @BindView(R.id.one_web)
    WebView oneWeb;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_gou;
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

        // 加载链接网页
        oneWeb.setWebViewClient(new WebViewClient());
        oneWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = oneWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // Registered before loadUrl, so the page can call window.android.finish() as soon as it
        // loads.
        oneWeb.addJavascriptInterface(new OneYuanGouActivity.JsBridge(), "android");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The token is appended in every case; an empty stored token gives a blank parameter.
        String token = PrefsHelper.getInstance().getString("token");
        oneWeb.loadUrl("https://mall.example:5020/one" + "?token="+token);

    }

    /**
     * 通过addJavascriptInterface
     * 就可以当前的java类暴露给网页上的js代码调用
     */
    private class JsBridge {
        /**
         * JavaScript bridge calls arrive on a WebView background thread, not on the main thread.
         */
        @JavascriptInterface
        public void finish() {
            OneYuanGouActivity.this.finish();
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
            // Blanks the page and clears history and cache, then detaches the WebView and destroys
            // it. Nulling the field makes a repeated call skip this block.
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
