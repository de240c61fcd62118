package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.ShopInfo;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

public class GridItemAdapter extends a_2<ShopInfo, b_2> {

    Context context;

    public GridItemAdapter(int layoutResId, List<ShopInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void a(b_2 helper, ShopInfo item) {
        double money = item.getRating();
        helper.a(R.id.grid_xian,"¥"+ MoneyFormatter.format(money/100));
        helper.a(R.id.grid_title,item.getPhone());
        ImageView imageView = (ImageView) helper.b(R.id.grid_icon);
        c_2.e(context).a(item.getShopName()).a(imageView);
        TextView oooo = (TextView) helper.b(R.id.grid_ooo);
        double old = item.getSales();
        oooo.setText("¥"+MoneyFormatter.format(old/100));
        oooo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


}
