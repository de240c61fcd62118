// Stand-in for the Alibaba Baichuan trade SDK, Taobao trade that can't be had here: just what the app uses.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Code given to onFailure and returned: Taobao trade is not available here. */
    public static final int NOT_AVAILABLE = -1;

    /** No Taobao client or trade service is here: reports the failure through the callback. */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback tradeCallback) {
        tradeCallback.onFailure(NOT_AVAILABLE, "Taobao trade is not available here: " + url);
        return NOT_AVAILABLE;
    }
}
