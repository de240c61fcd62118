package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShareImageTarget extends SimpleTarget<Bitmap> {
    final ShareClickListener listener;

    ShareImageTarget(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Each bitmap is saved before the index check, so the share comes after all earlier images
        // are saved. Example: with 3 tags, shareNext(1) runs on the third callback, when
        // imageIndex is 2.
        listener.helper.saveImage(resource);
        // 第 size-1 次回调时调用 shareNext
        if (listener.outer.imageIndex != listener.outer.items.get(listener.position).getTags().size() - 1){
            if (listener.outer.imageIndex == listener.outer.items.get(listener.position).getTags().size()){
                listener.helper.shareNext(1);
            }
        }else{ listener.helper.shareNext(1);}
        listener.outer.imageIndex++;
    }
}
