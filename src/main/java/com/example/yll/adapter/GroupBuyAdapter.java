/*
 * Binds GoodsDetail entries into product cards for a caller-given layout: cover text in a
 * MixtureTextView, current price, reward and coupon amounts, a sold count, a name line, an image
 * and a struck-through old price. Each money field is divided by 100 as a double before
 * MoneyFormatter formats it.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.data.GoodsResponse;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.view.MixtureTextView;

import java.util.List;

public class GroupBuyAdapter extends BaseQuickAdapter<GoodsResponse.GoodsDetail, BaseViewHolder> {

    Context context;

    public GroupBuyAdapter(int layoutResId, List<GoodsResponse.GoodsDetail> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsResponse.GoodsDetail item) {
        MixtureTextView mixtureTextView = (MixtureTextView) helper.getView(R.id.mixtureTextview);
        mixtureTextView.setText(item.getCover());
        double money = item.getStatus();
        helper.setText(R.id.tv_money,"￥"+MoneyFormatter.format(money/100));
        double jiang = item.getSort();
        helper.setText(R.id.tv_jiang,"奖¥"+MoneyFormatter.format(jiang/100));
        // The 100d literal forces floating division even for an integer stock, e.g. 550 becomes
        // 5.5.
        helper.setText(R.id.tv_quan,"券\t¥"+MoneyFormatter.format(item.getStock()/100d));
        helper.setText(R.id.tv_name,item.getDesc());
        TextView texts = (TextView) helper.getView(R.id.tv_xiao);
        // Counts under 10000 are shown as they are; from 10000 up they are divided by 10000 and
        // shown with the ten-thousand unit, e.g. 25000 becomes 2.5 before formatting.
        if (item.getCategoryId()<10000){
            texts.setText(item.getCategoryId()+"人已抢购");
        }else{
            double xiao = item.getCategoryId();
            texts.setText(MoneyFormatter.format(xiao/10000)+"万人已抢购");
        }
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        LinearLayout l = (LinearLayout) helper.getView(R.id.tv_line);
        // With a null desc the name line is made INVISIBLE rather than GONE, so it keeps its
        // space; the VISIBLE branch restores it on recycled holders.
        if (item.getDesc()==null){
            l.setVisibility(View.INVISIBLE);
        }else{
            l.setVisibility(View.VISIBLE);
            textView.setText(""+item.getDesc());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.image_item);
        if (item.getBrand().contains("http")){
            Glide.with(context).load(item.getBrand()).into(imageView);
        }else{
            String image = "http:"+item.getBrand();
            Glide.with(context).load(image).into(imageView);
        }
        TextView old = (TextView) helper.getView(R.id.tv_old);
        double old2 = item.getType();
        old.setText("¥"+MoneyFormatter.format(old2/100));
        // Flags are OR-ed so the existing paint flags stay and only strike-through is added.
        old.getPaint().setFlags(old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
