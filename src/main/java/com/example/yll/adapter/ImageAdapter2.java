/*
 * Shows each ShopPic as one image in the img layout. getPic is loaded through Picasso with memory
 * caching turned off for both reading and writing, so every bind fetches the image again instead
 * of reusing a bitmap held in memory.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.model.ShopPic;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageAdapter2 extends BaseQuickAdapter<ShopPic, BaseViewHolder> {
    /**
     * Holds only the view from the latest convert call and is overwritten on every bind.
     */
    ImageView imageView;

    Context context;

    public ImageAdapter2(List<ShopPic> data, Context context) {
        super(R.layout.img, data);
        this.context=context;
        MyApplication.getInstance();



    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPic item) {
        imageView = (ImageView) helper.getView(R.id.re_img);
        RequestCreator request = Picasso.with(context)
                .load(item.getPic());
        // Each request is given both MemoryPolicy.NO_CACHE and MemoryPolicy.NO_STORE.
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        request.into(imageView);

    }

}
