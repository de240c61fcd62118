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
 */
class ShareClickListener implements View.OnClickListener {
    final Tab2Children outer;
    final ShareHelper helper;
    final int position;
    final PopupWindow popup;

    ShareClickListener(Tab2Children outer, ShareHelper helper, int position, PopupWindow popup) {
        this.outer = outer;
        this.helper = helper;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        final ShareHelper helper = ShareHelper.getInstance(outer.context);
        // An earlier selection is reset only when one exists.
        if (helper.getSelectedCount() != 0) {
            this.helper.reset();
        }
        // Must be 0 before any load starts, since ShareImageTarget compares it with the tag count.
        outer.imageIndex = 0;
        if (outer.items.get(position).getTags() != null) {
            for (int i = 0; i < outer.items.get(position).getTags().size(); i++) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(outer.context).asBitmap();
                requestBuilder.load(outer.items.get(position).getTags().get(i));
                requestBuilder.into(new ShareImageTarget(this));
            }
        }
        outer.setWindowAlpha(outer.getActivity(), 1f);
        popup.dismiss();
        Map<String, String> map = new HashMap<>();
        // Same share count request as the moments button, with getCount() as id.
        map.put("id", outer.items.get(position).getCount());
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
}
