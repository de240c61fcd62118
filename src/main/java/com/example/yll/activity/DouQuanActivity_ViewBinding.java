/*
 * Connects a DouQuanActivity to its layout: the constructor stores the back button, toolbar, tab
 * strip and pager in the activity's fields. It sends back-button taps to onViewClicked, which
 * takes no arguments. unbind clears the fields and the back listener, and it works only on the
 * first call.
 */
package com.example.yll.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class DouQuanActivity_ViewBinding implements Unbinder {
  private DouQuanActivity target;

  private View douquanBackView;

  /**
   * Every view is looked up as required, so a missing id fails construction instead of leaving a
   * null field.
   */
  public DouQuanActivity_ViewBinding(final DouQuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.douquan_back, "field 'douquanBack' and method 'onViewClicked'");
    target.douquanBack = Utils.castView(view, R.id.douquan_back, "field 'douquanBack'", ImageButton.class);
    douquanBackView = view;
    // A debouncing listener turns a burst of taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.douquanTab = Utils.findRequiredViewAsType(source, R.id.douquan_tab, "field 'douquanTab'", XTabLayout.class);
    target.douquanVp = Utils.findRequiredViewAsType(source, R.id.douquan_vp, "field 'douquanVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DouQuanActivity target = this.target;
    // target is nulled on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.douquanBack = null;
    target.toolbar = null;
    target.douquanTab = null;
    target.douquanVp = null;

    // The back view is held only so that this listener can be removed when unbinding.
    douquanBackView.setOnClickListener(null);
    douquanBackView = null;
  }
}
