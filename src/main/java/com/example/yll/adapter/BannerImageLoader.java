package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.youth.banner.i.a_2;

import b.d.a.c_2;
import b.d.a.q.f_2;

/**
 * The path arrives as an untyped Object and is passed straight through with R.mipmap.bg in the
 * options.
 */
public class BannerImageLoader extends a_2 {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        c_2.e(context).a(path).a(new f_2()
                .a(R.mipmap.bg)).a(imageView);
    }
}
