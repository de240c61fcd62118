package com.example.yll.adapter;

import android.content.Context;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.MessageItem;

import java.util.List;

public class MessageListAdapter extends a_2<MessageItem, b_2>{

    public MessageListAdapter(List<MessageItem> data, Context context) {
        super(R.layout.item_message_content_2, data);
    }

    @Override
    protected void a(b_2 helper, MessageItem item) {
        helper.a(R.id.tv_time, item.getTime());
        helper.a(R.id.tv_title, item.getTitle());
        helper.a(R.id.tv_content, item.getContent());
    }
}
