package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;

import b.d.a.q.j.f_2;
import b.d.a.q.k.b_2;

/**
 * One instance exists per image request. All instances from a click share the fragment's
 * loadedImageCount.
 */
class ShareImageTarget extends f_2<Bitmap> {

    @Override
    public void a(Bitmap bitmap, b_2<? super Bitmap> transition) {
        this.listener.shareHelper.saveBitmap(bitmap);
        // marks the share as pending once the last image of the item has been saved
        if ((this.listener.fragment.loadedImageCount == this.listener.fragment.communityItems.get(this.listener.mPositon).getTags().size() - 1) || (this.listener.fragment.loadedImageCount == this.listener.fragment.communityItems.get(this.listener.mPositon).getTags().size()))
            this.listener.shareHelper.setPendingCount(1);
        // Incremented after the check, so the check sees how many images came before this one.
        // With 3 tags, the third callback sees 2 (size-1) and sets the pending count.
        this.listener.fragment.loadedImageCount++;
    }
    final ImageDownloadClickListener listener;
    ShareImageTarget(ImageDownloadClickListener listener) {
        this.listener = listener;
    }
}
