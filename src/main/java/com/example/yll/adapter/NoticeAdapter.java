package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.MessageItem;

import java.util.List;

public class NoticeAdapter extends a_2<MessageItem, b_2>{

    private Context context;

    public NoticeAdapter(Context context, int layoutResId, List<MessageItem> data) {
        super( layoutResId,  data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, MessageItem item) {
        helper.a(R.id.msg_tiem, item.getTime());
        helper.a(R.id.msg_content, item.getContent());
        helper.a(R.id.msg_title, item.getTitle());
        ImageView imageView = (ImageView) helper.b(R.id.msg_img);
        c_2.e(context).a(item.getImageUrl()).a(imageView);
    }
}
