/*
 * Binds MessageItem entries into a caller-chosen layout holding msg time, content, title and image
 * views; the text fields are copied directly and the image URL is loaded with Glide through the
 * Context given to the constructor.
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

public class NoticeAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder>{

    private Context context;

    /**
     * Unlike the other adapters here, Context comes first, followed by the layout id and the data.
     */
    public NoticeAdapter(Context context, int layoutResId, List<MessageItem> data) {
        super( layoutResId,  data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.msg_tiem, item.getTime());
        helper.setText(R.id.msg_content, item.getContent());
        helper.setText(R.id.msg_title, item.getTitle());
        ImageView imageView = (ImageView) helper.getView(R.id.msg_img);
        Glide.with(context).load(item.getImageUrl()).into(imageView);
    }
}
