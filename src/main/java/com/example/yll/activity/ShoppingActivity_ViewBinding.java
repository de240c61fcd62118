/*
 * Binds ShoppingActivity's four view fields by id and routes clicks on the back button to
 * onViewClicked. The back button's view is kept in a field so unbind can detach its listener after
 * nulling the activity's fields. Each lookup requires the view to exist with the stated type.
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

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View shoppingBackView;

  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shopping_back, "field 'shoppingBack' and method 'onViewClicked'");
    target.shoppingBack = Utils.castView(view, R.id.shopping_back, "field 'shoppingBack'", ImageButton.class);
    shoppingBackView = view;
    // DebouncingOnClickListener drops a repeated click that arrives while an earlier one is still
    // being handled, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shoppingTab = Utils.findRequiredViewAsType(source, R.id.shopping_tab, "field 'shoppingTab'", XTabLayout.class);
    target.shopping_vp = Utils.findRequiredViewAsType(source, R.id.shopping_vp, "field 'shopping_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingBack = null;
    target.toolbar = null;
    target.shoppingTab = null;
    target.shopping_vp = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are already
    // cleared.
    shoppingBackView.setOnClickListener(null);
    shoppingBackView = null;
  }
}
