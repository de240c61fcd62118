/*
 * Wires the four view fields of Tab3Children to views in the source layout by id;
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls those
 * fields and drops the fragment reference.
 */
package com.example.yll.fragment.cril_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Tab3Children_ViewBinding implements Unbinder {
  private Tab3Children target;

  public Tab3Children_ViewBinding(Tab3Children target, View source) {
    this.target = target;

    target.cril_src = Utils.findRequiredViewAsType(source, R.id.cril_src, "field 'cril_src'", SwipeRecyclerView.class);
    target.cril_srf = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'cril_srf'", SmartRefreshLayout.class);
    target.xiangyou_ding = Utils.findRequiredViewAsType(source, R.id.xiangyou_ding, "field 'xiangyou_ding'", ImageView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Tab3Children target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cril_src = null;
    target.cril_srf = null;
    target.xiangyou_ding = null;
    target.tab1 = null;
  }
}
