/*
 * Fills SecondsKillContentFragment's recycler view and refresh layout from the given root view,
 * and clears both on unbind. Both ids are required, so a layout missing either one makes the
 * constructor throw.
 */
package com.example.yll.fragment.seconds_kill;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SecondsKillContentFragment_ViewBinding implements Unbinder {
  private SecondsKillContentFragment target;

  public SecondsKillContentFragment_ViewBinding(SecondsKillContentFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondsKillContentFragment target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
  }
}
