package com.example.yll.view;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object a web page reaches as window.czb. The page hands over one extra request header
 * (name and value) with setExtraInfoHead; the WebView sends it with each page it loads after that.
 */
public class JsBridge {
    private Context context;
    private String head;
    private String info;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String head, String info) {
        this.head = head;
        this.info = info;
    }

    public String getHead() {
        return head;
    }

    public String getInfo() {
        return info;
    }
}
