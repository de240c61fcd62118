/*
 * Fills item_girl_grid_layout cells from Banner2.BannerItem values. The tv_title text view gets
 * getImage, and the grid image is loaded with Glide from getTitle, using the Context stored at
 * construction.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.example.yll.data.Banner2;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GirlAdapter extends BaseQuickAdapter<Banner2.BannerItem, BaseViewHolder> {

    private Context context;
    public GirlAdapter(Context context,List<Banner2.BannerItem> data) {
        super(R.layout.item_girl_grid_layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner2.BannerItem item) {
        helper.setText(R.id.tv_title, item.getImage());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_grid);
        Glide.with(context).load(item.getTitle()).into(imageView);
    }
}
