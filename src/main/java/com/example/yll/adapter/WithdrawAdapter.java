package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.yll.R;
import com.example.yll.model.RecordList;

import java.util.List;

import b.d.a.c_2;
import b.d.a.q.f_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

public class WithdrawAdapter extends a_2<RecordList.Record, b_2> {
    Context context;

    public WithdrawAdapter(List<RecordList.Record> data, Context context) {
        super(R.layout.item_tixina, data);
        this.context = context;

    }

    @Override
    protected void a(b_2 helper, RecordList.Record item) {
        helper.a(R.id.tixian_phone, item.getTitle());
        helper.a(R.id.tixian_time, item.getTag());
        // The url field is shown unchanged after "¥", with no division by 100.
        helper.a(R.id.tixian_je, "¥" + item.getUrl());
        ImageView iv = (ImageView) helper.b(R.id.tixian_img);
        f_2 rop = new f_2().c();
        c_2.e(context).a(item.getPayload()).a(rop).a(iv);

        // Score 0, 1 and 2 mean pending, done and failed. Any other score leaves tixian_zt as it
        // was.
        if (item.getScore() == 0) {
            helper.a(R.id.tixian_zt, "正在提现");
        } else if (item.getScore() == 1) {
            helper.a(R.id.tixian_zt, "已提现");
        } else if (item.getScore() == 2) {
            helper.a(R.id.tixian_zt, "提现失败");
        }
    }
}
