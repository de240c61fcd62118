// Stand-in for the Alibaba Baichuan login (Ali auth), Taobao login that can't be had here: just what the app uses.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    /** Code given to onFailure: Taobao login is not available here. */
    public static final int NOT_AVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Nobody can log in to Taobao here. */
    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "Taobao login is not available here");
    }
}
