/*
 * Binds each RecordList.Record to an item_tixina withdrawal row. The title, tag and the amount
 * from getUrl are set as text, a circular image is loaded from getPayload with Glide, and a status
 * label is picked by score.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.example.yll.model.RecordList;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawAdapter extends BaseQuickAdapter<RecordList.Record, BaseViewHolder> {
    Context context;

    public WithdrawAdapter(List<RecordList.Record> data, Context context) {
        super(R.layout.item_tixina, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RecordList.Record item) {
        helper.setText(R.id.tixian_phone, item.getTitle());
        helper.setText(R.id.tixian_time, item.getTag());
        helper.setText(R.id.tixian_je, "¥" + item.getUrl());
        ImageView iv = (ImageView) helper.getView(R.id.tixian_img);
        RequestOptions rop = new RequestOptions().circleCrop();
        Glide.with(context).load(item.getPayload()).apply(rop).into(iv);

        // Scores 0, 1 and 2 map to three status labels. Any other score leaves tixian_zt
        // unchanged, so a recycled row keeps its earlier label.
        if (item.getScore() == 0) {
            helper.setText(R.id.tixian_zt, "正在提现");
        } else if (item.getScore() == 1) {
            helper.setText(R.id.tixian_zt, "已提现");
        } else if (item.getScore() == 2) {
            helper.setText(R.id.tixian_zt, "提现失败");
        }
    }
}
