/*
 * Wires ShouCangActivity's annotated fields and back-button click to views found in a given root
 * view, and undoes both in unbind. The constructor must run before the activity touches those
 * fields; unbind clears them and may run only once.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShouCangActivity_ViewBinding implements Unbinder {
    private ShouCangActivity target;

    private View clickView;

    /**
     * Each lookup fails with an exception naming the field if the id is missing from source or has
     * the wrong type.
     */
    public ShouCangActivity_ViewBinding(final ShouCangActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        // iv_back is kept so unbind can detach its listener.
        clickView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so finish
        // is not called twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.shouRe = Utils.findRequiredViewAsType(source, R.id.shou_re, "field 'shouRe'", SwipeRecyclerView.class);
        target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShouCangActivity target = this.target;
        // A second unbind throws, because target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.shouRe = null;
        target.fensi_line = null;
        target.refreshLayout = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
