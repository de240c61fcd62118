// Stand-in for JShare (cn.jiguang.share), a share service that can't be had here: just what the app uses.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/** What to share: the share type (1 text, 2 image, as the app passes them), text and image. */
public class ShareParams {
    private int shareType;
    private String text;
    private Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}
