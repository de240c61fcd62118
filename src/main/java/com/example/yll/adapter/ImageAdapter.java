/*
 * Shows a list of strings as images: each string is handed to Glide as the load source for the
 * grid_img view of an item_img cell. ShareCardAdapter uses it to render an item's tags in a
 * three-column grid.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public ImageAdapter(ArrayList<String> images, Context context) {
        super(R.layout.item_img, images);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.grid_img);
        Glide.with(context).load(item).into(image);
    }
}
