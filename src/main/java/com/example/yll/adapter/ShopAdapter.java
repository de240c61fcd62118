package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.PurchaseItem;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

/**
 * Binds a PurchaseItem to R.layout.shop_item.
 */
public class ShopAdapter extends a_2<PurchaseItem,  b_2> {
    Context context;
    public ShopAdapter(List<PurchaseItem> data,Context context) {
        super(R.layout.shop_item, data);
        this.context=context;

    }

    @Override
    protected void a( b_2 helper, PurchaseItem item) {
        helper.a(R.id.shop_title, item.getCover());
        helper.a(R.id.shop_time, item.getUnit());

        helper.a(R.id.shop_dh, "订单编号:"+item.getName());
        // Quantity is stored in hundredths, so 1999 shows as "¥" + format(19.99). Both price
        // fields show this same figure.
        helper.a(R.id.shop_price1, "¥" + MoneyFormatter.format((double) item.getQuantity() / 100));
        helper.a(R.id.shop_price2, "¥" + MoneyFormatter.format((double) item.getQuantity() / 100));
        helper.a(R.id.shop_copy);
        // Only kinds 20 and 40 get a status label. For any other kind, shop_zt keeps whatever it
        // last held.
        if (item.getKind()==20){
            helper.a(R.id.shop_zt, "待发货");
        }else if (item.getKind()==40){
            helper.a(R.id.shop_zt, "已发货");
        }

        ImageView shop = (ImageView) helper.b(R.id.shop_img);
        c_2.e(context).a(item.getMemo()).a(shop);

        // Amount is also in hundredths and is shown struck through as the old price.
        TextView tv = (TextView) helper.b(R.id.shop_old);
        tv.setText("¥" + MoneyFormatter.format((double) item.getAmount() / 100));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);



    }
}
