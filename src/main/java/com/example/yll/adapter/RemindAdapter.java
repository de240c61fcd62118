package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.MessageItem;

import java.util.List;

public class RemindAdapter extends a_2<MessageItem, b_2>{

    private Context context;

    public RemindAdapter(Context context, List<MessageItem> data) {
        super(R.layout.item_remind, data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, MessageItem item) {
        helper.a(R.id.chudan_time, item.getTime());
        helper.a(R.id.chudan_title, item.getTitle()+"，点击查看详情");
        helper.a(R.id.chudan_creattime,item.getTime());
        ImageView imageView = (ImageView) helper.b(R.id.chudan_pic);
        c_2.e(context).a(item.getImageUrl()).a(imageView);
    }
}
