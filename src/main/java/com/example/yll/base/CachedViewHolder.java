/*
 * View holder that caches child views by id, so each found view is looked up in the item view
 * once, and offers a chainable text setter.
 */
package com.example.yll.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class CachedViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public CachedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails where the result is assigned;
     * a missing id caches null and is searched again each call.
     */
    public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public CachedViewHolder setText(int id, String text) {
        TextView tv = findView(id);
        // Null or empty text sets "", clearing a recycled holder's old value.
        if(text != null && !text.isEmpty()) {
            tv.setText(text);
        } else {
            tv.setText("");
        }
        return this;
    }

}
