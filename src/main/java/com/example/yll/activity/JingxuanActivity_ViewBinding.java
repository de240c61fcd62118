/*
 * Finds the back button, recycler view and refresh layout in the inflated view and assigns them to
 * JingxuanActivity's fields; findRequiredViewAsType throws if an id is missing or its view has a
 * different type. unbind nulls those fields again and may run only once.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class JingxuanActivity_ViewBinding implements Unbinder {
  private JingxuanActivity target;

  public JingxuanActivity_ViewBinding(JingxuanActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.jingxuan_back, "field 'iv_back'", ImageButton.class);
    target.jingxuan_re = Utils.findRequiredViewAsType(source, R.id.jingxuan_re, "field 'jingxuan_re'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JingxuanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.jingxuan_re = null;
    target.refreshLayout = null;
  }
}
