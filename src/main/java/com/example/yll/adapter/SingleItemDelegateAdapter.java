/*
 * Supplies exactly one item to a vlayout DelegateAdapter: a view inflated from the given layout
 * resource and placed by the given LayoutHelper. Nothing is bound into the view, so the layout is
 * shown as inflated.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class SingleItemDelegateAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private int layoutResId;

    public SingleItemDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutResId) {
        this.layoutHelper = layoutHelper;
        this.layoutResId = layoutResId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the root layout's parameters apply while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new SingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // Fixed at 1, so this adapter takes exactly one slot in the combined list.
        return 1;
    }

    private class SingleViewHolder extends RecyclerView.ViewHolder {

        public SingleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
