package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;

import java.util.ArrayList;

public class ImageAdapter extends a_2<String, b_2> {
    Context context;

    public ImageAdapter(ArrayList<String> images, Context context) {
        super(R.layout.item_img, images);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, String item) {
        // Each item is an image address that is loaded exactly as given, with no scheme added.
        ImageView image = helper.b(R.id.grid_img);
        c_2.e(context).a(item).a(image);
    }
}
