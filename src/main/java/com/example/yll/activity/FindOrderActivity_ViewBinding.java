/*
 * Connects FindOrderActivity's view fields and its click handler to a view tree. The constructor
 * looks up each id under source, casts the view and assigns it on the target. The back and search
 * views also get a debouncing listener that forwards to onViewClicked. Those two views are kept in
 * private fields so unbind can remove the listeners. unbind clears everything and may run only
 * once.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FindOrderActivity_ViewBinding implements Unbinder {
  private FindOrderActivity target;

  private View ivBackView;

  private View tvSearchView;

  /**
   * All seven ids are required; a missing one makes the lookup throw IllegalStateException naming
   * the field.
   */
  public FindOrderActivity_ViewBinding(final FindOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Repeat taps on search are dropped until the debouncer resets, which keeps one quick double
    // tap from starting FindActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.orderSearch = Utils.findRequiredViewAsType(source, R.id.order_search, "field 'orderSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindOrderActivity target = this.target;
    // A second call sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.order = null;
    target.orderSearch = null;

    // The listeners are removed through the saved references because the target's fields are
    // already null by this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
