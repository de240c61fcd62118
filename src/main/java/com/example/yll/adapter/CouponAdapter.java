/*
 * Binds each OrderGroup.OrderItem to a coupon row. skuCode is shown as the yuan limit and unit as
 * the expiry. imageUrl is shown as a percentage with a plus sign, and extra and specs as the two
 * fan percentages.
 */
package com.example.yll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.OrderGroup;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<OrderGroup.OrderItem, BaseViewHolder> {

    public CouponAdapter(int layoutResId, List<OrderGroup.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGroup.OrderItem item) {


        helper.setText(R.id.zeng_yuan,item.getSkuCode()+"元内可用");
        helper.setText(R.id.zeng_date,"有效期至："+item.getUnit());
        helper.setText(R.id.zeng_bai,"+"+item.getImageUrl()+"%");

        helper.setText(R.id.zeng_zeng,"赠送粉丝可得"+item.getExtra()+"%，粉丝可得"+item.getSpecs()+"%");

        // Taps are reported through the adapter's child-click listener and are not handled here.
        helper.addOnClickListener(R.id.zeng_liji);



    }
}
