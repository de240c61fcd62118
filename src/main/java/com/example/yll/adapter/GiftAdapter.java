package com.example.yll.adapter;

import com.example.yll.R;
import com.example.yll.model.OrderGroup;

import java.util.List;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

/**
 * The caller chooses the layout; each OrderItem fills four gift-coupon labels.
 */
public class GiftAdapter extends a_2<OrderGroup.OrderItem,  b_2> {


    public GiftAdapter(int layoutResId, List<OrderGroup.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a( b_2 helper, OrderGroup.OrderItem item) {

        helper.a(R.id.zeng_yuan,  item.getSkuCode() +  "元内可用");
        helper.a(R.id.zeng_date, "有效期至：" + item.getUnit());
        // Values are shown as given between "+" and "%", with no scaling.
        helper.a(R.id.zeng_bai, "+" +  item.getImageUrl() + "%");
        helper.a(R.id.zeng_zeng, "赠送粉丝可得" +item.getExtra()+"%，粉丝可得" +item.getSpecs()+"%");
    }
}
