/*
 * Handles the WeChat button in Tab1's share popup. For the chosen item it loads every tag URL as a
 * bitmap through Glide, each into its own ShareImageTarget, which adds the image to the share
 * helper and starts the share once enough callbacks have arrived. The popup closes right away and
 * the loads finish later in the background. loadedImageCount on the fragment is the counter that
 * those targets share.
 */
package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;


import com.example.yll.util2.ShareHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

class ImageDownloadClickListener implements View.OnClickListener {
    final Tab1 fragment;
    final ShareHelper shareHelper;
    final int mPositon;
    final PopupWindow sharePop;

    ImageDownloadClickListener(Tab1 fragment, int position, ShareHelper shareHelper, PopupWindow sharePop) {
        this.fragment = fragment;
        this.mPositon = position;
        this.shareHelper = shareHelper;
        this.sharePop = sharePop;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.communityItems.get(this.mPositon).getTags() != null) {


            // Images left in the helper from an earlier share are cleared first. The count is read
            // from ShareHelper.getInstance(fragment.context), but the reset runs on this
            // listener's own helper.
            if (ShareHelper.getInstance(this.fragment.context).getCount() != 0)
                this.shareHelper.reset();


            // This must be zero before any request starts, because each ShareImageTarget compares
            // it with the tag count to decide when to call share(1).
            this.fragment.loadedImageCount = 0;

            for (int i = 0; i < this.fragment.communityItems.get(this.mPositon).getTags().size(); ++i) {
                RequestBuilder<Bitmap> request = Glide.with(this.fragment.context).asBitmap();
                request.load((String) this.fragment.communityItems.get(this.mPositon).getTags().get(i));
                request.into(new ShareImageTarget(this));
            }
        }
        // These steps run at once, not after the downloads. The share itself fires later from the
        // Glide callbacks.
        this.fragment.setWindowAlpha(this.fragment.getActivity(), 1);
        this.sharePop.dismiss();
        this.fragment.loadShareCount();
    }
}
