/*
 * Fills TixianFragment's tixianRe and refreshLayout fields from the tixian_re RecyclerView and the
 * refresh_layout SmartRefreshLayout of a root view, and clears both on unbind. A missing view or a
 * view of the wrong type makes the lookup fail. The target is dropped on the first unbind, so any
 * later call throws.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TixianFragment_ViewBinding implements Unbinder {
  private TixianFragment target;

  public TixianFragment_ViewBinding(TixianFragment target, View source) {
    this.target = target;

    target.tixianRe = Utils.findRequiredViewAsType(source, R.id.tixian_re, "field 'tixianRe'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TixianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tixianRe = null;
    target.refreshLayout = null;
  }
}
