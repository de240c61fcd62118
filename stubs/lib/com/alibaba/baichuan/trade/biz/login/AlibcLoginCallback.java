// Stand-in for the Alibaba Baichuan login (Ali auth), Taobao login that can't be had here: just what the app uses.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
