package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * One instance exists per image request. All instances from a click share the fragment's
 * loadedImageCount (Tab1, through ImageDownloadClickListener) or imageIndex (Tab2Children,
 * through ShareClickListener).
 */
class ShareImageTarget extends SimpleTarget<Bitmap> {

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (this.listener == null) {
            onTab2ImageReady(bitmap);
            return;
        }
        this.listener.shareHelper.addImage(bitmap);
        // starts the share once the last image of the item has been saved
        if ((this.listener.fragment.loadedImageCount == this.listener.fragment.communityItems.get(this.listener.mPositon).getTags().size() - 1) || (this.listener.fragment.loadedImageCount == this.listener.fragment.communityItems.get(this.listener.mPositon).getTags().size()))
            this.listener.shareHelper.share(1);
        // Incremented after the check, so the check sees how many images came before this one.
        // With 3 tags, the third callback sees 2 (size-1) and starts the share.
        this.listener.fragment.loadedImageCount++;
    }
    final ImageDownloadClickListener listener;
    final ShareClickListener shareListener;
    ShareImageTarget(ImageDownloadClickListener listener) {
        this.listener = listener;
        this.shareListener = null;
    }

    ShareImageTarget(ShareClickListener listener) {
        this.listener = null;
        this.shareListener = listener;
    }

    private void onTab2ImageReady(Bitmap resource) {
        ShareClickListener listener = this.shareListener;
        // Each bitmap is saved before the index check, so the share comes after all earlier images
        // are saved. Example: with 3 tags, share(1) runs on the third callback, when
        // imageIndex is 2.
        listener.helper.addImage(resource);
        // 第 size-1 次回调时调用 share
        if (listener.outer.imageIndex != listener.outer.items.get(listener.position).getTags().size() - 1){
            if (listener.outer.imageIndex == listener.outer.items.get(listener.position).getTags().size()){
                listener.helper.share(1);
            }
        }else{ listener.helper.share(1);}
        listener.outer.imageIndex++;
    }
}
