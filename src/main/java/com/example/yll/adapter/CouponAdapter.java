package com.example.yll.adapter;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.OrderGroup;

import java.util.List;

public class CouponAdapter extends a_2<OrderGroup.OrderItem, b_2> {

    public CouponAdapter(int layoutResId, List<OrderGroup.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, OrderGroup.OrderItem item) {


        // Text is joined directly, so a null value shows as "null".
        helper.a(R.id.zeng_yuan,item.getSkuCode()+"元内可用");
        helper.a(R.id.zeng_date,"有效期至："+item.getUnit());
        // Shown as a signed percentage: 5 gives "+5%".
        helper.a(R.id.zeng_bai,"+"+item.getImageUrl()+"%");

        helper.a(R.id.zeng_zeng,"赠送粉丝可得"+item.getExtra()+"%，粉丝可得"+item.getSpecs()+"%");

        helper.a(R.id.zeng_liji);



    }
}
