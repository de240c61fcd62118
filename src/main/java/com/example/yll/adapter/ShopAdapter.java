/*
 * Binds each PurchaseItem to a shop_item row. Labels and the order number come from its getters,
 * prices are formatted from hundredths, and a status label is picked by kind. The cover image is
 * loaded with Glide, and an old price is struck through. The copy button is registered as a child
 * click for the host to handle.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.PurchaseItem;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopAdapter extends BaseQuickAdapter<PurchaseItem, BaseViewHolder> {
    Context context;
    public ShopAdapter(List<PurchaseItem> data,Context context) {
        super(R.layout.shop_item, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseItem item) {
        helper.setText(R.id.shop_title, item.getCover());
        helper.setText(R.id.shop_time, item.getUnit());

        helper.setText(R.id.shop_dh, "订单编号:"+item.getName());
        // getQuantity is divided by 100 and shown in both price views, so 1250 becomes 12.50 in
        // each.
        helper.setText(R.id.shop_price1, "¥" + MoneyFormatter.format((double) item.getQuantity() / 100));
        helper.setText(R.id.shop_price2, "¥" + MoneyFormatter.format((double) item.getQuantity() / 100));
        helper.addOnClickListener(R.id.shop_copy);
        // Only kinds 20 and 40 get a status label. For any other kind, shop_zt is cleared.
        if (item.getKind()==20){
            helper.setText(R.id.shop_zt, "待发货");
        }else if (item.getKind()==40){
            helper.setText(R.id.shop_zt, "已发货");
        }else {
            helper.setText(R.id.shop_zt, "");
        }

        ImageView shop = (ImageView) helper.getView(R.id.shop_img);
        Glide.with(context).load(item.getMemo()).into(shop);

        TextView tv = (TextView) helper.getView(R.id.shop_old);
        tv.setText("¥" + MoneyFormatter.format((double) item.getAmount() / 100));
        // OR-ing the strike-through flag keeps whatever flags the paint already has.
        tv.getPaint().setFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



    }
}
