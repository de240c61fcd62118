/*
 * Hosts the Taobao authorisation H5 page in a WebView, loaded with the stored login token as a
 * query parameter. The page closes the screen itself through a JavaScript object registered as
 * "android". The back button also closes it. On destroy the WebView is emptied, detached and
 * destroyed before the activity's own teardown.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.PrefsHelper;

/**
 * Taobao authorisation page (淘宝授权), opened from the settings and whenever a Taobao link needs
 * the grant: an H5 page with the login token; the page calls android.finish() when done.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.taobao_web)
    WebView taobaoWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("淘宝授权");
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser.
        taobaoWeb.setWebViewClient(new WebViewClient());
        taobaoWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = taobaoWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page reaches JsBridge as window.android; only methods marked @JavascriptInterface
        // are visible to it.
        taobaoWeb.addJavascriptInterface(new JsBridge(), "android");
        // The token is the value login stored under "token"; it is placed in the URL without
        // encoding.
        String token = PrefsHelper.getInstance().getString("token");
        taobaoWeb.loadUrl("https://api.example:5020/taobao/auth?token=" + token);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (taobaoWeb != null) {
            taobaoWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            taobaoWeb.clearHistory();
            ((ViewGroup) taobaoWeb.getParent()).removeView(taobaoWeb);
            taobaoWeb.destroy();
        }
        // Called last, so the WebView is torn down while the activity's fields are still set.
        super.onDestroy();
    }

    private class JsBridge {
        @JavascriptInterface
        public void finish() {
            // Qualified with WebViewActivity.this because the bridge's own method is also named
            // finish.
            WebViewActivity.this.finish();
        }
    }
}
