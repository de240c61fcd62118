package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import b.d.a.c_2;
import b.d.a.q.f_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.MessageList;

import java.util.List;

public class FansAdapter extends a_2<MessageList.Message2, b_2> {

    Context context;
    public FansAdapter(List<MessageList.Message2> data, Context context) {
        super(R.layout.item_fensi_item, data);
        this.context = context;

    }

    @Override
    protected void a(b_2 helper, MessageList.Message2 item) {
        helper.a(R.id.zeng_title,item.getTitle());
        ImageView img= (ImageView) helper.b(R.id.zeng_img);
        // The circle crop is applied before the image is shown.
        c_2.e(context).a(item.getCreateTime()).a(new f_2().c()).a(img);
        TextView tv_me_vip_name = (TextView) helper.b(R.id.me_vip_name);
        ImageView imageView = (ImageView) helper.b(R.id.me_vip_img);
        // Ids 0, 1 and 2 map to three VIP tiers; any other id leaves both views as they were.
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
