package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.model.ShopPic;

import java.util.List;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;
import b.m.a.p;
import b.m.a.t;
import b.m.a.x;

/**
 * The imageView field holds only the view from the most recent bind.
 */
public class ImageAdapter2 extends a_2<ShopPic, b_2> {
    ImageView imageView;

    Context context;

    public ImageAdapter2(List<ShopPic> data, Context context) {
        super(R.layout.img, data);
        this.context=context;
        MyApplication.getInstance();



    }

    @Override
    protected void a(b_2 helper, ShopPic item) {
        imageView = (ImageView) helper.b(R.id.re_img);
        x request = t.a(context)
                .a(item.getPic());
        // Each request is given both p.NO_CACHE and p.NO_STORE.
        request.a(p.NO_CACHE, p.NO_STORE);
        request.a(imageView);

    }

}
