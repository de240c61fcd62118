package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.TagList;

import java.util.List;

public class ArticleTypeAdapter extends a_2<TagList.Tag, b_2> {

    Context context;

    public ArticleTypeAdapter(List<TagList.Tag> data, Context context) {
        super(R.layout.type_item, data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, TagList.Tag item) {
        if (item.getIcon()!=null){
            helper.a(R.id.type_time, item.getIcon().split(" ")[0]);
        }
        helper.a(R.id.type_title, item.getColor());
        helper.a(R.id.type_learn, item.getId()+"人已学习");
        helper.a(R.id.type_share, item.getSort()+"");
        helper.a(R.id.type_like, item.getLevel()+"");
        ImageView imageView = (ImageView) helper.b(R.id.type_icon);
        c_2.e(context).a(item.getDescription()).a(imageView);
    }
}
