/*
 * Binds each StoreLocation to a shoucang_item row. Text views are filled from the item's getters,
 * and amounts go through MoneyFormatter. A secondary row is shown or hidden, and the picture is
 * loaded with Glide using the Context kept from the constructor. BaseQuickAdapter calls convert
 * once for each bound row.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.StoreLocation;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectAdapter extends BaseQuickAdapter<StoreLocation, BaseViewHolder> {
    Context context;

    public CollectAdapter(List<StoreLocation> data, Context context) {
        super(R.layout.shoucang_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreLocation item) {

        TextView mix = (TextView) helper.getView(R.id.item_mixtureTextview);
        mix.setText(item.getAddress());
        TextView amount=(TextView) helper.getView(R.id.item_old);
        // The latitude value is divided by 100 before formatting, so 1999 is shown as 19.99. The
        // strike-through flag is OR-ed into the existing paint flags so the flags already set are
        // kept.
        amount.setText("¥" + MoneyFormatter.format((double) item.getLatitude() / 100));
        amount.getPaint().setFlags(amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The reward is longitude times score divided by 1E06. For example, longitude 2000 and
        // score 500 give 1,000,000 / 1E06 = 1.0 before formatting.
        helper.setText(R.id.item_jiang,"奖￥" + MoneyFormatter.format(item.getLongitude()*item.getScore() / 1E06));
        helper.setText(R.id.item_money, "￥" + MoneyFormatter.format((double) item.getLongitude() / 100));
        helper.setText(R.id.item_name, item.getLogo()+"");
        helper.setText(R.id.item_quan,"劵\t¥" + MoneyFormatter.format((double) item.getDistance()/ 100));
        helper.setText(R.id.item_title, item.getPhone()+"");

        LinearLayout isset = (LinearLayout) helper.getView(R.id.taoqing_line);
        // The row is hidden when the logo is null or contains "com", and shown otherwise.
        if (item.getLogo() == null||item.getLogo().contains("com") ) {
            isset.setVisibility(View.GONE);
        } else {
            isset.setVisibility(View.VISIBLE);
        }

        ImageView iv = (ImageView) helper.getView(R.id.item_img);
        if (item.getBusinessHours().toString().contains("http")) {
            Glide.with(context).load(item.getBusinessHours().toString()).into(iv);
        } else {
            Glide.with(context).load("http:" + item.getBusinessHours().toString()).into(iv);

        }



    }
}
