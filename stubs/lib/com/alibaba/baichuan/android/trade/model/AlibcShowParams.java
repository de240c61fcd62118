// Stand-in for the Alibaba Baichuan trade SDK, Taobao trade that can't be had here: just what the app uses.
package com.alibaba.baichuan.android.trade.model;

/** How a trade page would be shown. */
public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private String backUrl;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
