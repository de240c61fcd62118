/*
 * Fills one buyitem row per Banner2, showing an amount, a name, a time and an icon loaded with
 * Glide.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.Banner2;

import java.util.List;

public class BuyRecordAdapter extends BaseQuickAdapter<Banner2, BaseViewHolder> {

    Context context;

    /**
     * The context is kept only for Glide image loading in convert.
     */
    public BuyRecordAdapter(List<Banner2> data, Context context) {
        super(R.layout.buyitem, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner2 item) {
        // The sort value is scaled down by 100 before it is shown after the yen sign.
        helper.setText(R.id.buy_money, "¥" + item.getSort()/100);
        helper.setText(R.id.buy_name, item.getLink());
        helper.setText(R.id.buy_time, item.getImage());
        ImageView imageView = (ImageView) helper.getView(R.id.buy_icon);
        // The icon source comes from the name field, while the shown name comes from link.
        Glide.with(context).load(item.getName()).into(imageView);
    }
}
