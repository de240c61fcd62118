/*
 * Connects a DetailActivity to its layout: the constructor looks up the back button, title,
 * toolbar, tab strip and pager by id and stores them in the activity's fields. It also routes
 * back-button taps to the activity's onViewClicked. unbind reverses this once, clearing those
 * fields and the click listener.
 */
package com.example.yll.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View detailBackView;

  /**
   * Every lookup is a required one, so a layout without one of these ids makes the constructor
   * fail instead of leaving a field null.
   */
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'detailBack' and method 'onViewClicked'");
    target.detailBack = Utils.castView(view, R.id.detail_back, "field 'detailBack'", ImageButton.class);
    detailBackView = view;
    // The listener is ButterKnife's debouncing kind, so rapid repeated taps on the back button
    // lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", XTabLayout.class);
    target.detailVp = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'detailVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.detailTab = null;
    target.detailVp = null;

    // The back view is kept in its own field so its listener can be removed here, after the
    // activity's fields are already null.
    detailBackView.setOnClickListener(null);
    detailBackView = null;
  }
}
