package com.example.yll.adapter.generic;

import android.support.v7.widget.RecyclerView;

public class GenericViewHolder<W> extends RecyclerView.ViewHolder {

    protected GenericViewHolder() {

        super(null);
    }
}
