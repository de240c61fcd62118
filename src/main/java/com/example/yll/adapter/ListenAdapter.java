package com.example.yll.adapter;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.TagList;
import com.example.yll.util.log.AppLog;

import java.util.List;

public class ListenAdapter extends a_2<TagList.Tag, b_2> {

    public ListenAdapter(List<TagList.Tag> data) {
        super(R.layout.item_listen, data);
    }

    @Override
    protected void a(b_2 helper, TagList.Tag item) {
        // Logs the same fixed text on every bind.
        AppLog.logFormatted("protected");
        helper.a(R.id.audio_title,item.getColor());
        helper.a(R.id.audio_ting,item.getId()+"人已收听");
        // Numbers are turned into text by appending "".
        helper.a(R.id.audio_share,item.getSort()+"");
        helper.a(R.id.audio_cang,item.getLevel()+"");
    }
}
