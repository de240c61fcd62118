/*
 * Binds ShoppingFragment's shoppingRe field to the shopping_re RecyclerView and routes clicks on
 * that view to onViewClicked through a debouncing listener. The view is kept in clickView so
 * unbind can detach the listener as well as clear the field. unbind throws if it runs a second
 * time.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  private View clickView;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.shopping_re, "field 'shoppingRe' and method 'onViewClicked'");
    target.shoppingRe = Utils.castView(view, R.id.shopping_re, "field 'shoppingRe'", RecyclerView.class);
    clickView = view;
    // DebouncingOnClickListener drops rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingRe = null;

    // Removing the listener drops its captured reference to target, which would otherwise keep the
    // fragment reachable from the view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
