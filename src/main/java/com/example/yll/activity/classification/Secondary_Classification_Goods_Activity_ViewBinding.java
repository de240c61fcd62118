/*
 * Wires a Secondary_Classification_Goods_Activity to its layout. The constructor finds five
 * required views by id, stores them in the activity's fields and attaches a debounced click
 * handler to iv_back that calls onViewClicked. The iv_back view is also kept here so unbind can
 * detach that handler after clearing the fields. A second unbind throws.
 */
package com.example.yll.activity.classification;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Secondary_Classification_Goods_Activity_ViewBinding implements Unbinder {
  private Secondary_Classification_Goods_Activity target;

  /**
   * Held so unbind can remove the click listener after the activity field is nulled.
   */
  private View ivBackView;

  public Secondary_Classification_Goods_Activity_ViewBinding(final Secondary_Classification_Goods_Activity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so the same view can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Secondary_Classification_Goods_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recycleview = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from reaching the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
