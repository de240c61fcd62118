/*
 * Binds MessageList.Message2 items into item_fensi_item rows. Each row gets the title as text, a
 * circle-cropped avatar loaded by Glide from the createTime value, and a VIP label and badge
 * chosen by the item's id.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.MessageList;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<MessageList.Message2, BaseViewHolder> {

    /**
     * Used as the Glide context for image loads.
     */
    Context context;
    public FansAdapter(List<MessageList.Message2> data, Context context) {
        super(R.layout.item_fensi_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageList.Message2 item) {
        helper.setText(R.id.zeng_title,item.getTitle());
        ImageView img= (ImageView) helper.getView(R.id.zeng_img);
        Glide.with(context).load(item.getCreateTime()).apply(new RequestOptions().circleCrop()).into(img);
        TextView tv_me_vip_name = (TextView) helper.getView(R.id.me_vip_name);
        ImageView imageView = (ImageView) helper.getView(R.id.me_vip_img);
        // Ids 0, 1 and 2 map to the silver, gold and diamond VIP texts and badge backgrounds. For
        // any other id neither view is set here, so a reused row keeps whatever it showed before.
        if (item.getId() == 0) {
                tv_me_vip_name.setText("白银VIP");
                imageView.setBackgroundResource(R.mipmap.mine_vip_by);
            } else if (item.getId() == 1) {
                tv_me_vip_name.setText("黄金VIP");
                imageView.setBackgroundResource(R.mipmap.mine_vip_hj);
            } else if (item.getId() == 2) {
                tv_me_vip_name.setText("钻石VIP");
                imageView.setBackgroundResource(R.mipmap.mine_vip_zs);

            }


    }

}
