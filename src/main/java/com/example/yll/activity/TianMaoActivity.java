/*
 * Shows the web page named by the "web" intent extra in a WebView. initBundle configures the
 * WebView, exposes a JsBridge to page scripts as "czb", and installs a client that hands payment
 * links to other apps, drops some map links and reloads every other link, adding a header from the
 * bridge when it has one. A chrome client asks the user before a page gets the location, and
 * onDestroy empties and detaches the WebView before destroying it.
 */
package com.example.yll.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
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
import com.example.yll.view.JsBridge;

import java.util.HashMap;
import java.util.Map;

public class TianMaoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.one_web)
    WebView oneWeb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tm;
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

        // The URL is read first but loaded only at the end of this method, so every setting and
        // client below is in place before the first page loads.
        String url = getIntent().getStringExtra("web");

        oneWeb.setWebViewClient(new WebViewClient());
        oneWeb.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = oneWeb.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUserAgentString("demoshop+Android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        // The URL handler below reads this same bridge's getHead and getInfo on each navigation,
        // so the header it sends follows whatever the bridge holds at that moment.
        JsBridge jsBridge = new JsBridge(this);
        oneWeb.addJavascriptInterface(jsBridge, "czb"); //设置js交互的桥梁


        // Replaces the plain client set above. Every branch returns true, so the WebView never
        // follows a link by itself and each branch decides whether and how the link is loaded.
        oneWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For payment links, goBack moves off the page that issued the link, then the link
                // goes to whichever app handles its scheme; if none does, startActivity throws and
                // a toast is shown instead.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {//获取app支付链接
                    oneWeb.goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        //若手机没有安装相应的客户端，则提示
                        showToast("未安装相应的客户端");
                    }
                    return true;
                } else if (url.startsWith("http://m.amap.com")) {
                    // Mobile map pages load in this WebView without the extra header.
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("androidamap://route")) {
                    // Native map route links are dropped: returning true without loading keeps the
                    // current page.
                    return true;
                } else if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                    // Desktop map pages are dropped the same way.
                    return true;
                } else {
                    // When the bridge supplies a header name, the link loads with that one header
                    // set to the bridge's value; otherwise it loads with no extra header.
                    if (jsBridge != null && jsBridge.getHead() != null) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put(jsBridge.getHead(), jsBridge.getInfo());
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }

        });
        oneWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(
                    final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog cannot be cancelled, so the user must pick a button. The last
                // argument, false, means the choice is not retained.
                new AlertDialog.Builder(TianMaoActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        oneWeb.loadUrl(url);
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
            // Blanks the page and clears history and cache, then removes the WebView from its
            // parent before destroy() is called.
            oneWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            oneWeb.clearHistory();
            oneWeb.clearCache(true);
            ((ViewGroup) oneWeb.getParent()).removeView(oneWeb);
            // Nulling the field makes a later pass through this method skip the block.
            oneWeb.destroy();
            oneWeb = null;
        }
        AppManager.removeActivity(this);
    }

    /**
     * The generated view binding routes iv_back clicks here through a debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
