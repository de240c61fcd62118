// Stand-in for the Alibaba Baichuan trade SDK, Taobao trade that can't be had here: just what the app uses.
package com.alibaba.baichuan.android.trade.model;

/** Rebate (Taoke) parameters; the app only passes null. */
public class AlibcTaokeParams {
}
