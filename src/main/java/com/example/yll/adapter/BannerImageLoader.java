/*
 * Supplies the banner widget's image loader: each banner image is loaded with Glide from whatever
 * path object the banner passes in, showing the bg mipmap until the image arrives.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions()
                .placeholder(R.mipmap.bg)).into(imageView);
    }
}
