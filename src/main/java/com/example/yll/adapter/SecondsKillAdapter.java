/*
 * Binds ProductList.ProductItem values into flash-sale rows: image, name, shop, current and coupon
 * price, sold count, estimated earnings, a struck-through original price and a sale progress bar.
 * Money fields are read as cents and divided by 100 before MoneyFormatter renders them.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.ProductList;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.view.SaleProgressView;

import java.util.List;

public class SecondsKillAdapter extends BaseQuickAdapter<ProductList.ProductItem, BaseViewHolder> {

    Context context;
    public SecondsKillAdapter(List<ProductList.ProductItem> data, Context context) {
        super(R.layout.item_seconds_kill_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductList.ProductItem item) {
        ImageView imageItem = (ImageView) helper.getView(R.id.image_item);
        RequestBuilder requestBuilder;
        if (item.getBrand().contains("http")) {
           requestBuilder = Glide.with(context).load(item.getBrand());
        }else {
           requestBuilder = Glide.with(context).load("http:"+item.getBrand());
        }

        requestBuilder.into(imageItem);



        helper.setText(R.id.tv_name,item.getIcon());

        helper.setText(R.id.tv_shopping,item.getShopName());


        // For example, a price of 1990 becomes 19.9 before formatting.
        helper.setText(R.id.tv_now_money,"￥"+MoneyFormatter.format(item.getPrice()/100.00));

        helper.setText(R.id.tv_quan,"券¥"+MoneyFormatter.format(item.getRating()/100.00));


        TextView yiJing = (TextView) helper.getView(R.id.tv_yijing_qiang);
        // Below 10000 the raw count is shown. From 10000 up it is divided by 10000 and suffixed
        // with 万件, so 25000 gives 2.5.
        String content = item.getSales() < 10000 ? ("已抢" + MoneyFormatter.format(item.getSales()) + "件") : ("已抢" +MoneyFormatter.format(item.getSales()/10000.00) + "万件");
        yiJing.setText(content);


        TextView tv_yj = (TextView) helper.getView(R.id.tv_yj);
        // An alpha of 90 out of 255 leaves the background mostly transparent.
        tv_yj.getBackground().setAlpha(90);
        tv_yj.setText("预估收益:\t¥"+MoneyFormatter.format(item.getLimit()/100.00));


        TextView tv_old_money = (TextView) helper.getView(R.id.tv_old_money);
        tv_old_money.setText("¥"+MoneyFormatter.format(item.getOriginalPrice()/100.0));
        // OR-ing in the strike-through flag keeps the paint's existing flags.
        tv_old_money.getPaint().setFlags(tv_old_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        SaleProgressView progress = (SaleProgressView) helper.getView(R.id.sale_progress);
        progress.setProgress(item.getStock(),item.getType());
        // Forces a redraw so the new stock and type values show at once.
        progress.invalidate();


    }
}
