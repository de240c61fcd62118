/*
 * Binds GiftRecord entries into a caller-chosen layout, which must hold the zeng_tab4 date,
 * amount, earnings and image views; the text views get fixed phrases built around the receiver,
 * voucher name and rate, and the image URL is loaded with Glide.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.GiftRecord;

import java.util.List;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecord, BaseViewHolder> {

    Context context;

    public GiftRecordAdapter(int layoutResId, List<GiftRecord> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRecord item) {

        helper.setText(R.id.zeng_tab4_date, item.getDate());
        // The receiver is always followed by a literal "..." whatever its length.
        helper.setText(R.id.zeng_tab4_jine, "赠送给" + item.getReceiver()+"..." + "一张" + item.getVoucherName());
        // The rate is inserted as given in front of a percent sign, so a rate of 5 reads as 5%.
        helper.setText(R.id.zeng_tab4_shouyi, "好友使用后获得" + item.getRate() + "%佣金收益");
        ImageView imageView = (ImageView) helper.getView(R.id.zeng_tab4_img);
        Glide.with(context).load(item.getImageUrl()).into(imageView);
    }

}
