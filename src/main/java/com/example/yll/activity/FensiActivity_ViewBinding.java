/*
 * Connects FensiActivity's view fields and its click handler to a view tree. The constructor finds
 * each id under source, casts the view to the field's type and assigns it on the target. The back
 * and search views are also kept in private fields so unbind can detach their listeners. unbind
 * clears all of this and may run only once.
 */
package com.example.yll.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FensiActivity_ViewBinding implements Unbinder {
  private FensiActivity target;

  private View ivBackView;

  private View fensiSearchView;

  /**
   * Utils.findRequiredView throws IllegalStateException naming the field when an id is missing, so
   * the layout must contain all six ids.
   */
  public FensiActivity_ViewBinding(final FensiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it resets on the main
    // thread, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fensi_search, "field 'fensiSearch' and method 'onViewClicked'");
    target.fensiSearch = Utils.castView(view, R.id.fensi_search, "field 'fensiSearch'", ImageView.class);
    fensiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fensiTab = Utils.findRequiredViewAsType(source, R.id.fensitabe, "field 'fensiTab'", TabLayout.class);
    target.fensiVp = Utils.findRequiredViewAsType(source, R.id.fensi_vp, "field 'fensiVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FensiActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.shopTwoTitle = null;
    target.fensiSearch = null;
    target.toolbar = null;
    target.fensiTab = null;
    target.fensiVp = null;

    // The saved view references are used here because the target's fields were already set to null
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fensiSearchView.setOnClickListener(null);
    fensiSearchView = null;
  }
}
