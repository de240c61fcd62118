/*
 * Binds each ShippingAddress to an order_item row. Text fields come from its getters, and the
 * estimated return is formatted from hundredths. The copy and look buttons are registered as child
 * clicks for the host. getAreaId sets the status badge's colour and label, and the product image
 * is loaded with Glide using the constructor's Context.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.ShippingAddress;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<ShippingAddress, BaseViewHolder> {
    Context context;

    public OrderAdapter(List<ShippingAddress> data, Context context) {
        super(R.layout.order_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddress item) {

        helper.setText(R.id.order_time, item.getStreet());
        // getIsDefault is divided by 100 before formatting, so 250 is shown as 2.50.
        helper.setText(R.id.order_fan, "预估返\t¥" + MoneyFormatter.format((double) item.getIsDefault() / 100));
        helper.setText(R.id.order_je, "消费金额:\t¥" + item.getDetail());
        helper.setText(R.id.order_dh, "订单号:" + item.getDistrict());
        helper.setText(R.id.order_type, item.getTag() + "");
        helper.addOnClickListener(R.id.order_copy);
        helper.addOnClickListener(R.id.order_look);
        TextView quest=(TextView) helper.getView(R.id.order_question);
        // The question text is filled only when createdAt is non-null, and cleared otherwise.
        if(item.getCreatedAt()!=null){
            helper.setText(R.id.order_question, "已使用" + item.getCreatedAt() + ",预计多返¥" + item.getUserId() );

        } else {
            helper.setText(R.id.order_question, "");
        }

        TextView tv = (TextView) helper.getView(R.id.order_title);
        tv.setText(item.getPhone() + "");
        TextView zt = (TextView)helper.getView(R.id.order_zt);

        // Status codes 3, 12, 13 and 14 each set the badge colour and label. For any other code,
        // the recycled view keeps its earlier colour and text. The badge background must be a
        // GradientDrawable, or the cast throws ClassCastException.
        if (item.getAreaId() == 3) {
            GradientDrawable d= (GradientDrawable) zt.getBackground();
            d.setColor(Color.parseColor("#fff76357"));
            zt.setText("已结算");
        } else if (item.getAreaId() == 12) {
            GradientDrawable d= (GradientDrawable) zt.getBackground();
            d.setColor(Color.parseColor("#fff76357"));
            zt.setText("已付款");
        } else if (item.getAreaId() == 13) {
            GradientDrawable d= (GradientDrawable) zt.getBackground();
            d.setColor(Color.parseColor("#CBCBCB"));
            zt.setText("已失效");
            // This runs after order_question was set above, so code 13 replaces that text with a
            // fixed reason.
            quest.setText("失效原因:退款失效");
        } else if (item.getAreaId() == 14) {
            GradientDrawable d= (GradientDrawable) zt.getBackground();
            d.setColor(Color.parseColor("#fff76357"));
            zt.setText("已收货"); }
            ImageView imageView = (ImageView) helper.getView(R.id.order_img);
            if (item.getZipCode().contains("http")) {
                Glide.with(context).load((item.getZipCode()))
                        .into(imageView);
            } else {
                Glide.with(context).load(("http:" + item.getZipCode()))
                        .into(imageView);
            }


        }





}
