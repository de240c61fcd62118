/*
 * Binds each GroupResult.Member into one row of the item_dou layout for a BaseQuickAdapter list.
 * convert fills in the coupon amount, title, final price, share reward, like count and original
 * price as text. It then loads the item's image with Glide, using the context given at
 * construction.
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
import com.example.yll.model.GroupResult;

import java.util.List;

public class CouponAdapter2 extends BaseQuickAdapter<GroupResult.Member, BaseViewHolder> {

    Context context;

    public CouponAdapter2(List<GroupResult.Member> list, Context context) {
        super(R.layout.item_dou, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupResult.Member item) {
        helper.setText(R.id.item_dou_quan,"券\t"+item.getCouponAmount());
        helper.setText(R.id.item_dou_title,item.getTitle());
        helper.setText(R.id.item_dou_xian,"¥"+item.getFinalPrice());
        helper.setText(R.id.item_dou_share,"分享赚¥"+item.getShareAmount());
        // The like-count label is drawn at 60% opacity. Setting the alpha on every bind keeps
        // recycled rows consistent.
        TextView vHit= (TextView)helper.getView(R.id.item_dou_zan);
        vHit.setAlpha(0.6f);
        vHit.setText("点赞量:\t"+item.getLikeCount());
        TextView vPrice= (TextView)helper.getView(R.id.item_dou_yuan);
        // Strikes through the original price, keeping the other paint flags.
        vPrice.getPaint().setFlags(vPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vPrice.setText("¥"+item.getOriginalPrice());

        // Glide ties the request to the stored context and replaces whatever load a recycled view
        // was still holding.
        ImageView img = helper.getView(R.id.item_dou_pic);
        Glide.with(context).load(item.getImage()).into(img);
    }
}
