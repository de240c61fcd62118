/*
 * Sets GirlFragment's swipe list and refresh layout from the given root view and clears both on
 * unbind. A missing or wrongly typed view fails, and the error names the quoted field.
 */
package com.example.yll.fragment.home_tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GirlFragment_ViewBinding implements Unbinder {
    private GirlFragment target;

    public GirlFragment_ViewBinding(GirlFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GirlFragment target = this.target;
        // A second call to unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.refreshLayout = null;
    }
}
