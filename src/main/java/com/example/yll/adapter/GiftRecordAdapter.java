package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.GiftRecord;

import java.util.List;

public class GiftRecordAdapter extends a_2<GiftRecord, b_2> {

    Context context;

    public GiftRecordAdapter(int layoutResId, List<GiftRecord> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, GiftRecord item) {

        helper.a(R.id.zeng_tab4_date, item.getDate());
        helper.a(R.id.zeng_tab4_jine, "赠送给" + item.getReceiver()+"..." + "一张" + item.getVoucherName());
        helper.a(R.id.zeng_tab4_shouyi, "好友使用后获得" + item.getRate() + "%佣金收益");
        ImageView imageView = (ImageView) helper.b(R.id.zeng_tab4_img);
        c_2.e(context).a(item.getImageUrl()).a(imageView);
    }

}
