package com.example.yll.adapter;

import android.widget.TextView;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.ToukaRecord;

import java.util.List;

public class TransactionAdapter extends a_2<ToukaRecord, b_2> {
    public TransactionAdapter(List<ToukaRecord> data) {
        super(R.layout.item_touka_re, data);
    }

    @Override
    protected void a(b_2 helper, ToukaRecord item) {
        helper.a(R.id.item_title,item.getTitle());
        helper.a(R.id.item_time,item.getTime());
        int Shouzhi= item.getIncomeType();
        TextView tw=(TextView)helper.b(R.id.item_sl);
        // An income type of 1 shows the amount with a plus sign. Every other value, including
        // unknown types, shows a minus sign.
        if (Shouzhi==1){
            tw.setText("+"+item.getAmount());
        }else {
            tw.setText("-"+item.getAmount());
        }
    }
}
