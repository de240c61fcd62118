/*
 * Binds MessageItem entries into item_remind rows: the time fills two views, the title gets a
 * fixed suffix asking the user to tap for details, and the image URL is loaded with Glide using
 * the constructor's Context.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.MessageItem;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder>{

    private Context context;

    public RemindAdapter(Context context, List<MessageItem> data) {
        super(R.layout.item_remind, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.chudan_time, item.getTime());
        helper.setText(R.id.chudan_title, item.getTitle()+"，点击查看详情");
        // The same getTime() value feeds both this view and chudan_time above.
        helper.setText(R.id.chudan_creattime,item.getTime());
        ImageView imageView = (ImageView) helper.getView(R.id.chudan_pic);
        Glide.with(context).load(item.getImageUrl()).into(imageView);
    }
}
