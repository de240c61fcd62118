/*
 * DelegateAdapter sub-adapter that shows a fixed number of items of one view type, all inflated
 * from one layout and placed by the given LayoutHelper. When an item view is itself a RecyclerView
 * with a LinearLayoutManager, its scroll position is saved as it leaves the window and restored as
 * it returns, so a nested list keeps its place while the outer list scrolls.
 */
package com.example.yll.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class LayoutDelegateAdapter extends DelegateAdapter.Adapter<CachedViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private int layoutId;
    private int itemCount;
    private int itemType;
    /**
     * savedPosition and savedOffset form one pair for the whole adapter, overwritten by each
     * detaching holder; both start at 0, so a first attach scrolls to the start.
     */
    private int savedOffset;
    private int savedPosition;

    protected LayoutDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.context = context;
        this.itemCount = count;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.itemType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull CachedViewHolder holder, final int position) {
    }

    @Override
    public CachedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType always returns itemType, so that type gets an inflated holder; any other
        // type returns null.
        if (viewType == itemType) {
            return new CachedViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        return itemType;
    }

    @Override
    public void onViewAttachedToWindow(CachedViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        View view = holder.itemView;
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The nested list must use a LinearLayoutManager, or this cast fails.
            layoutManager.scrollToPositionWithOffset(savedPosition, savedOffset);
        }
    }

    @Override
    public void onViewDetachedFromWindow(CachedViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);

            this.savedPosition = firstVisiblePosition;
            if (firstVisibleView != null) {
                ViewGroup.MarginLayoutParams margParams = (ViewGroup.MarginLayoutParams) firstVisibleView.getLayoutParams();
                // Offset is the first visible child's left edge minus its left margin: position 3
                // at left -40 with margin 10 saves (3, -50), which the next attach passes to
                // scrollToPositionWithOffset. If that view is null, the previous offset is kept.
                this.savedOffset = firstVisibleView.getLeft() - margParams.leftMargin;
            }
        }

        super.onViewDetachedFromWindow(holder);
    }
}
