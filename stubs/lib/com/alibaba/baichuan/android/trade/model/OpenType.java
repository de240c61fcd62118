// Stand-in for the Alibaba Baichuan trade SDK, Taobao trade that can't be had here: just what the app uses.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}
