/*
 * Shows ToukaRecord entries in item_touka_re rows with a title, a time and a signed amount.
 */
package com.example.yll.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.ToukaRecord;

import java.util.List;

public class TransactionAdapter extends BaseQuickAdapter<ToukaRecord, BaseViewHolder> {
    public TransactionAdapter(List<ToukaRecord> data) {
        super(R.layout.item_touka_re, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToukaRecord item) {
        helper.setText(R.id.item_title,item.getTitle());
        helper.setText(R.id.item_time,item.getTime());
        int Shouzhi= item.getIncomeType();
        TextView tw=(TextView)helper.getView(R.id.item_sl);
        // Income type 1 gets a plus sign. Every other value, including 0, gets a minus, so amount
        // 20 with type 2 shows "-20".
        if (Shouzhi==1){
            tw.setText("+"+item.getAmount());
        }else {
            tw.setText("-"+item.getAmount());
        }
    }
}
