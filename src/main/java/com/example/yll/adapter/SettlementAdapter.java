/*
 * Shows FilterResult.Highlight items in item_jiesuan rows. The title goes in the phone field, the
 * url in the time field, and count is formatted as a yuan amount.
 */
package com.example.yll.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.FilterResult;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

public class SettlementAdapter extends BaseQuickAdapter<FilterResult.Highlight, BaseViewHolder> {

    public SettlementAdapter(List<FilterResult.Highlight> data,Context context) {
        super(R.layout.item_jiesuan, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, FilterResult.Highlight item) {
        helper.setText(R.id.jiesuan_phone,item.getTitle());
        helper.setText(R.id.jiesuan_time,item.getUrl());
        // Unlike the cent-based prices in the product rows, count goes to MoneyFormatter without
        // being divided by 100.
        helper.setText(R.id.jiesuan_je,"¥" + MoneyFormatter.format(item.getCount()));

    }
}
