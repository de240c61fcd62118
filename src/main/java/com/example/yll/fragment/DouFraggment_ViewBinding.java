/*
 * Binds DouFraggment's grid RecyclerView and its SmartRefreshLayout by id, throwing if either is
 * missing or of another type, and nulls both on unbind.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DouFraggment_ViewBinding implements Unbinder {
  private DouFraggment target;

  public DouFraggment_ViewBinding(DouFraggment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DouFraggment target = this.target;
    // The target is cleared before the fields, so any later unbind throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
  }
}
