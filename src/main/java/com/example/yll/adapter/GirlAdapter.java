package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.example.yll.data.Banner2;

import java.util.List;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

/**
 * Same layout as GirlGridAdapter but without width sizing. Title and image getters are crossed
 * here too.
 */
public class GirlAdapter extends a_2<Banner2.Data.BannerItem,  b_2> {

    private Context context;
    public GirlAdapter(Context context,List<Banner2.Data.BannerItem> data) {
        super(R.layout.item_girl_grid_layout, data);
        this.context=context;
    }

    @Override
    protected void a(b_2 helper, Banner2.Data.BannerItem item) {
        helper.a(R.id.tv_title, item.getImage());
        ImageView imageView = (ImageView) helper.b(R.id.iv_grid);
        c_2.e(context).a(item.getTitle()).a(imageView);
    }
}
