package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import b.d.a.c_2;
import b.d.a.i_2;

import com.example.yll.util2.ShareHelper;

/**
 * The WeChat share button clears leftover pictures, resets the counter, and then loads every tag
 * image. The share itself starts later, inside PicLoadTarget.
 */
class ShareClickListener implements View.OnClickListener {
    final Tab3Children owner;
    final ShareHelper shareHelper;
    final int position;
    final PopupWindow popup;

    ShareClickListener(Tab3Children owner, ShareHelper shareHelper, int position, PopupWindow popup) {
        this.owner = owner;
        this.shareHelper = shareHelper;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (ShareHelper.getInstance(owner.context).getCount() != 0) {
            shareHelper.reset();
        }
        // Must be reset before any load starts so that PicLoadTarget counts from zero for this
        // share.
        owner.picIndex = 0;
        if (owner.communityList.get(position).getTags() != null) {
            int size = owner.communityList.get(position).getTags().size();
            int i = 0;
            while ((i < size)) {
                i_2<Bitmap> request = c_2.e(owner.context).d();
                request.a((String) owner.communityList.get(position).getTags().get(i));
                request.a(new PicLoadTarget(this));
                i++;

            }
        }
        // The popup closes right away while the loads are still running.
        owner.setActivityAlpha(owner.getActivity(), 1f);
        popup.dismiss();
    }
}
