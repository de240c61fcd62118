/*
 * Binds each OrderGroup.OrderItem to a row of the layout the caller chooses. Four text views are
 * written by joining the item's getters with fixed labels and percent signs, with no number
 * formatting.
 */
package com.example.yll.adapter;

import com.example.yll.R;
import com.example.yll.model.OrderGroup;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GiftAdapter extends BaseQuickAdapter<OrderGroup.OrderItem, BaseViewHolder> {


    public GiftAdapter(int layoutResId, List<OrderGroup.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGroup.OrderItem item) {

        helper.setText(R.id.zeng_yuan,  item.getSkuCode() +  "元内可用");
        helper.setText(R.id.zeng_date, "有效期至：" + item.getUnit());
        helper.setText(R.id.zeng_bai, "+" +  item.getImageUrl() + "%");
        helper.setText(R.id.zeng_zeng, "赠送粉丝可得" +item.getExtra()+"%，粉丝可得" +item.getSpecs()+"%");
    }
}
