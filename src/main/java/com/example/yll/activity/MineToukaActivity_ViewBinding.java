/*
 * Generated ButterKnife binding for MineToukaActivity that assigns its eight bound fields from the
 * inflated view, each looked up by id and checked against its declared type. The back button and
 * the touka_zs view also get click listeners that forward to onViewClicked. Both views are kept so
 * unbind can detach those listeners. unbind nulls the target reference before clearing the fields,
 * so a second call throws IllegalStateException.
 */
package com.example.yll.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class MineToukaActivity_ViewBinding implements Unbinder {
  private MineToukaActivity target;

  private View viewIvBack;

  private View viewToukaZs;

  public MineToukaActivity_ViewBinding(final MineToukaActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing iv_back view reports
    // both in the failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    // The debouncing listener drops extra clicks until it re-enables, then calls
    // target.onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.touka_zs, "field 'toukaZs' and method 'onViewClicked'");
    target.toukaZs = Utils.castView(view, R.id.touka_zs, "field 'toukaZs'", TextView.class);
    viewToukaZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toukaTab = Utils.findRequiredViewAsType(source, R.id.touka_tab, "field 'toukaTab'", XTabLayout.class);
    target.toukaVp = Utils.findRequiredViewAsType(source, R.id.touka_vp, "field 'toukaVp'", ViewPager.class);
    // mine_toka and min_line are required as well, so binding fails unless the layout contains
    // both ids with matching view types.
    target.mine_toka = Utils.findRequiredViewAsType(source, R.id.mine_toka, "field 'mine_toka'", TextView.class);
    target.min_line = Utils.findRequiredViewAsType(source, R.id.min_line, "field 'min_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineToukaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.toukaZs = null;
    target.toukaTab = null;
    target.toukaVp = null;
    target.mine_toka = null;
    target.min_line = null;

    // Listeners are cleared on the saved views before the references to them are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToukaZs.setOnClickListener(null);
    viewToukaZs = null;
  }
}
