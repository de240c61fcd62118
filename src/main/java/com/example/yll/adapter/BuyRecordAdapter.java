package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.Banner2;

import java.util.List;

public class BuyRecordAdapter extends a_2<Banner2, b_2> {

    Context context;

    public BuyRecordAdapter(List<Banner2> data, Context context) {
        super(R.layout.buyitem, data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, Banner2 item) {
        helper.a(R.id.buy_money, "¥" + item.getSort()/100);
        helper.a(R.id.buy_name, item.getLink());
        helper.a(R.id.buy_time, item.getImage());
        ImageView imageView = (ImageView) helper.b(R.id.buy_icon);
        c_2.e(context).a(item.getName()).a(imageView);
    }
}
