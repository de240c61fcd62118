/*
 * Binds ShopInfo entries as grid cells with a current price, a struck-through old price, a title
 * and an icon; the rating and sales fields supply the two prices, the phone field the title and
 * the shop name the image URL.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.ShopInfo;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

public class GridItemAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {

    Context context;

    public GridItemAdapter(int layoutResId, List<ShopInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopInfo item) {
        // Taking the value as a double first keeps the division by 100 fractional, e.g. 1999
        // becomes 19.99 before MoneyFormatter formats it.
        double money = item.getRating();
        helper.setText(R.id.grid_xian,"¥"+ MoneyFormatter.format(money/100));
        helper.setText(R.id.grid_title,item.getPhone());
        ImageView imageView = (ImageView) helper.getView(R.id.grid_icon);
        Glide.with(context).load(item.getShopName()).into(imageView);
        TextView oooo = (TextView) helper.getView(R.id.grid_ooo);
        double old = item.getSales();
        oooo.setText("¥"+MoneyFormatter.format(old/100));
        // The strike-through flag is OR-ed into the existing paint flags so the others stay set;
        // every cell sets it, so recycled cells look the same.
        oooo.getPaint().setFlags(oooo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


}
