/*
 * Glide bitmap target for one share: each loaded image goes into the listener's ShareHelper, and
 * the owner's picIndex counts completed loads so the share fires when that count reaches the
 * item's tag count.
 */
package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PicLoadTarget extends SimpleTarget<Bitmap> {
    final ShareClickListener listener;

    PicLoadTarget(ShareClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        listener.shareHelper.addImage(resource);
        // With 3 tags, share(1) runs when picIndex is 2 or 3, checked before the increment below.
        if ((listener.owner.picIndex == listener.owner.communityList.get(listener.position).getTags().size() - 1) || (listener.owner.picIndex == listener.owner.communityList.get(listener.position).getTags().size())) {
            listener.shareHelper.share(1);
        }
        listener.owner.picIndex++;
    }
}
