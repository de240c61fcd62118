/*
 * Fills the fragment's four view fields by id from a root view and sets them back to null on
 * unbind.
 */
package com.example.yll.fragment.home_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class XiangYouFragment_ViewBinding implements Unbinder {
    private XiangYouFragment target;

    /**
     * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so the
     * layout must contain all four ids.
     */
    public XiangYouFragment_ViewBinding(XiangYouFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
        target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
        target.xiangyou_ding = Utils.findRequiredViewAsType(source, R.id.xiangyou_ding, "field 'xiangyou_ding'", ImageView.class);
    }

    @Override
    public void unbind() {
        XiangYouFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so any later call fails at
        // the check above.
        this.target = null;

        target.refreshLayout = null;
        target.recycleview = null;
        target.fensi_line = null;
        target.xiangyou_ding = null;
    }
}
