/*
 * Binds MessageItem entries into item_message_content_2 rows by copying time, title and content
 * into three text views.
 */
package com.example.yll.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.MessageItem;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder>{

    public MessageListAdapter(List<MessageItem> data, Context context) {
        // The layout is fixed here and the Context argument is not stored, since binding needs no
        // image loading; BaseQuickAdapter keeps the list as its data.
        super(R.layout.item_message_content_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
