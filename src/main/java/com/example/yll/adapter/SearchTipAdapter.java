package com.example.yll.adapter;

import android.content.Context;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.VersionInfo;
import com.example.yll.util2.SearchHighlighter;

import java.util.List;

public class SearchTipAdapter extends a_2<VersionInfo, b_2> {
    private Context context;

    public SearchTipAdapter(Context context, List<VersionInfo> versions){
        super(R.layout.item_search_lenovo, versions);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, VersionInfo item) {
        helper.a(R.id.guess_baseview);
        // Highlights the first character of the version in black. An empty version throws
        // StringIndexOutOfBoundsException.
        helper.a(R.id.tv_title, SearchHighlighter.highlight(item.getVersion(), item.getVersion().substring(0,1), context.getResources().getColor(R.color.black)));
    }
}
