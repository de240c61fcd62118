/*
 * Binds OrderSearchActivity's eight view fields from its layout. It sends clicks on the back
 * button, the search text and the clear icon to onViewClicked. Each lookup fails with a message
 * naming the field if the id is absent or the view has another type. The three clickable views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * is allowed only once.
 */
package com.example.yll.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View ivBackView;

  private View tvSearchView;

  /**
   * Holds the iv_close_phone view, under a different name from the activity's field.
   */
  private View ivCloseView;

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Debounced, so rapid repeated taps on back do not call onViewClicked again before the first
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSearch gets no listener, so tapping the magnifier icon does not search; only tv_search
    // does.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The search text's clicks go to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shoppingTab = Utils.findRequiredViewAsType(source, R.id.shopping_tab, "field 'shoppingTab'", XTabLayout.class);
    target.shoppingVp = Utils.findRequiredViewAsType(source, R.id.shopping_vp, "field 'shoppingVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close_phone, "field 'iv_close_phone' and method 'onViewClicked'");
    target.iv_close_phone = Utils.castView(view, R.id.iv_close_phone, "field 'iv_close_phone'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.shoppingTab = null;
    target.shoppingVp = null;
    target.iv_close_phone = null;

    // Works after the fields are nulled because these views are held here, not read from the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
