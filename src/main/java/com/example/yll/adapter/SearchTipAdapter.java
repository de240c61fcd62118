/*
 * Lists VersionInfo entries in item_search_lenovo rows. Each version string is shown with its
 * first character highlighted in black by SearchHighlighter. The row's guess_baseview is
 * registered as a child click, so taps reach the owning screen's child-click listener.
 */
package com.example.yll.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.VersionInfo;
import com.example.yll.util2.SearchHighlighter;

import java.util.List;

public class SearchTipAdapter extends BaseQuickAdapter<VersionInfo, BaseViewHolder> {
    private Context context;

    public SearchTipAdapter(Context context, List<VersionInfo> versions){
        super(R.layout.item_search_lenovo, versions);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionInfo item) {
        helper.addOnClickListener(R.id.guess_baseview);
        helper.setText(R.id.tv_title, SearchHighlighter.highlight(item.getVersion(), item.getVersion().substring(0,1), context.getResources().getColor(R.color.black)));
    }
}
