/*
 * Fills item_listen rows from TagList.Tag items. color goes in the title and id is followed by a
 * listener-count suffix; sort and level are shown as plain numbers.
 */
package com.example.yll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.TagList;
import com.example.yll.util.log.AppLog;

import java.util.List;

public class ListenAdapter extends BaseQuickAdapter<TagList.Tag, BaseViewHolder> {

    public ListenAdapter(List<TagList.Tag> data) {
        super(R.layout.item_listen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagList.Tag item) {
        // Runs on every bind, so it logs once per row shown while scrolling.
        AppLog.logFormatted("protected");
        helper.setText(R.id.audio_title,item.getColor());
        helper.setText(R.id.audio_ting,item.getId()+"人已收听");
        helper.setText(R.id.audio_share,item.getSort()+"");
        helper.setText(R.id.audio_cang,item.getLevel()+"");
    }
}
