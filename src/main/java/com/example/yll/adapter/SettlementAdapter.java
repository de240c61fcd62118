package com.example.yll.adapter;

import android.content.Context;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.FilterResult;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

public class SettlementAdapter extends a_2<FilterResult.Highlight, b_2> {

    public SettlementAdapter(List<FilterResult.Highlight> data,Context context) {
        super(R.layout.item_jiesuan, data);


    }

    @Override
    protected void a(b_2 helper, FilterResult.Highlight item) {
        helper.a(R.id.jiesuan_phone,item.getTitle());
        helper.a(R.id.jiesuan_time,item.getUrl());
        // Count is shown as passed in with a ¥ prefix, not divided by 100.
        helper.a(R.id.jiesuan_je,"¥" + MoneyFormatter.format(item.getCount()));

    }
}
