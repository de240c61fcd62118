package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;

import b.d.a.q.j.f_2;
import b.d.a.q.k.b_2;

/**
 * Receives one tag bitmap for a WeChat share and starts the share once enough images have arrived.
 */
class PicLoadTarget extends f_2<Bitmap> {
    final ShareClickListener listener;

    PicLoadTarget(ShareClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        listener.shareHelper.addImage(resource);
        // With 3 tags, the third bitmap to arrive sees picIndex 2 and triggers shareTo.
        if ((listener.owner.picIndex == listener.owner.communityList.get(listener.position).getTags().size() - 1) || (listener.owner.picIndex == listener.owner.communityList.get(listener.position).getTags().size())) {
            listener.shareHelper.share(1);
        }
        listener.owner.picIndex++;
    }
}
