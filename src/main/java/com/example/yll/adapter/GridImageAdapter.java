package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.PagedList;

import java.util.List;

/*
* 二级分类
* */
public class GridImageAdapter extends a_2<PagedList.Category, b_2> {

    Context context;

    public GridImageAdapter(List<PagedList.Category> images, Context context) {
        super(R.layout.grid_item_img, images);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, PagedList.Category item) {
        ImageView image = helper.b(R.id.img_img);
        c_2.e(context).a(item.getImage()).a(image);
        helper.a(R.id.img_title, item.getTitle());
        // The learner count is followed by a fixed suffix, so 12 shows as "12人已学习".
        helper.a(R.id.img_learn, item.getLearnCount() + "人已学习");
    }
}
