/*
 * Serves the share popup of either a Tab2Children or a Tab3Children, depending on which
 * constructor built it; onClick picks the branch by whether outer is set. Both branches do the
 * same steps. First they clear the ShareHelper singleton if it holds anything and zero the
 * fragment's image counter. Then they request each tag URL of the chosen item as a Glide bitmap
 * into a new per-image target, restore full window alpha and dismiss the popup. Only the
 * Tab2Children branch also posts the item's count as "id" to the shareCommunityById endpoint.
 */
package com.example.yll.fragment.cril_tab;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ShareHelper;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the WeChat button of the share popup for the item at position. Every tag image is loaded
 * as a bitmap; ShareImageTarget saves each one and starts the share once the last has arrived.
 * Tab3Children uses the same button: there the pictures arrive in PicLoadTarget.
 */
class ShareClickListener implements View.OnClickListener {
    /**
     * Set only by the Tab2Children constructor; it is null when owner is set, and onClick relies
     * on that to choose the branch.
     */
    final Tab2Children outer;
    /**
     * Both constructors store the same helper here and in shareHelper, so the two fields always
     * refer to one object.
     */
    final ShareHelper helper;
    /**
     * Set only by the Tab3Children constructor; it is null when outer is set.
     */
    final Tab3Children owner;
    final ShareHelper shareHelper;
    final int position;
    final PopupWindow popup;

    ShareClickListener(Tab2Children outer, ShareHelper helper, int position, PopupWindow popup) {
        this.outer = outer;
        this.helper = helper;
        this.owner = null;
        this.shareHelper = helper;
        this.position = position;
        this.popup = popup;
    }

    ShareClickListener(Tab3Children owner, ShareHelper shareHelper, int position, PopupWindow popup) {
        this.outer = null;
        this.helper = shareHelper;
        this.owner = owner;
        this.shareHelper = shareHelper;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // A null outer means the listener was built for a Tab3Children.
        if (outer != null) {
            shareFromTab2();
        } else {
            shareFromTab3();
        }
    }

    private void shareFromTab2() {
        // The count is read from the singleton for the fragment's context, but reset goes to the
        // stored field. Tab2Children passes ShareHelper.getInstance(context) here, so both name
        // the same object.
        final ShareHelper helper = ShareHelper.getInstance(outer.context);
        if (helper.getCount() != 0) {
            this.helper.reset();
        }
        // The counter is zeroed before any load is queued, so this share starts from a fresh
        // count.
        outer.imageIndex = 0;
        if (outer.items.get(position).getTags() != null) {
            // One Glide request per tag URL, each with its own target. A null tag list skips all
            // loads, but the popup still closes and the share count is still posted.
            for (int i = 0; i < outer.items.get(position).getTags().size(); i++) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(outer.context).asBitmap();
                requestBuilder.load(outer.items.get(position).getTags().get(i));
                requestBuilder.into(new ShareImageTarget(this));
            }
        }
        outer.setWindowAlpha(outer.getActivity(), 1f);
        popup.dismiss();
        Map<String, String> map = new HashMap<>();
        // The id sent is the item's getCount() value as text, not the list position.
        map.put("id", outer.items.get(position).getCount() + "");
        // Every callback is empty, so the server's reply or failure is ignored.
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/shareCommunityById", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onResult(boolean finish) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void shareFromTab3() {
        if (ShareHelper.getInstance(owner.context).getCount() != 0) {
            shareHelper.reset();
        }
        // Same reset as the Tab2 branch, on the Tab3Children counter.
        owner.picIndex = 0;
        if (owner.communityList.get(position).getTags() != null) {
            int size = owner.communityList.get(position).getTags().size();
            int i = 0;
            while ((i < size)) {
                RequestBuilder<Bitmap> request = Glide.with(owner.context).asBitmap();
                // Tags are cast to String before loading here.
                request.load((String) owner.communityList.get(position).getTags().get(i));
                request.into(new PicLoadTarget(this));
                i++;

            }
        }
        // Unlike the Tab2 branch, this path posts no share-count request.
        owner.setActivityAlpha(owner.getActivity(), 1f);
        popup.dismiss();
    }
}
