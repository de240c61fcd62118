/*
 * Base RecyclerView view holder, generic over W, that only hands its item view to the superclass.
 */
package com.example.yll.adapter.generic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GenericViewHolder<W> extends RecyclerView.ViewHolder {

    protected GenericViewHolder(View itemView) {

        super(itemView);
    }
}
