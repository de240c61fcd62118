// Stand-in for JShare (cn.jiguang.share), a share service that can't be had here: just what the app uses.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
