/*
 * Shows a web page inside a WebView. The page address comes from the "web" intent extra, and the
 * stored "token" preference is appended as a query parameter. The page can close the activity by
 * calling finish() on the object it sees as "android", and the back button closes it as well.
 * onDestroy empties and destroys the WebView before removing the activity through AppManager.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PrefsHelper;

public class TargetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.target_web)
    WebView oneWeb;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target;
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
        // The address comes straight from the intent. The token is joined with "?", so the address
        // is expected to carry no query of its own.
        String web = intent.getStringExtra("web");
        oneWeb.setWebViewClient(new WebViewClient());
        oneWeb.setVerticalScrollBarEnabled(true);
        WebSettings settings = oneWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Exposes a JsBridge to page scripts under the name android, so a script can call
        // android.finish().
        oneWeb.addJavascriptInterface(new JsBridge(), "android");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        String tokens = PrefsHelper.getInstance().getString("token");
        // With web "p" and token "abc", the page loaded is "p?token=abc". With an empty stored
        // token it is "p?token=", so the parameter is present but empty.
        if(tokens.equals("")){
            oneWeb.loadUrl( web+"?token=");
        } else {
            oneWeb.loadUrl( web+"?token="+tokens);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (oneWeb != null) {
            // The WebView is emptied, its history and cache are cleared, and it is detached from
            // its parent before destroy(). getParent() must be a ViewGroup here, or the cast
            // fails.
            oneWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            oneWeb.clearHistory();
            oneWeb.clearCache(true);
            ((ViewGroup) oneWeb.getParent()).removeView(oneWeb);
            oneWeb.destroy();
            oneWeb = null;
        }
        AppManager.removeActivity(this);
    }

    private class JsBridge {
        @JavascriptInterface
        public void finish() {
          TargetActivity.this.finish();
        }
    }
}
