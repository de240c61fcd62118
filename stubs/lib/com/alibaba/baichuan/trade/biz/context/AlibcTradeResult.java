// Stand-in for the Alibaba Baichuan trade SDK, Taobao trade that can't be had here: just what the app uses.
package com.alibaba.baichuan.trade.biz.context;

/** The result of a successful trade (none happens here). */
public class AlibcTradeResult {
}
