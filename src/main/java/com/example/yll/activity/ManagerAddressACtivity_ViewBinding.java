/*
 * Generated ButterKnife binding for ManagerAddressACtivity. The constructor looks up each bound
 * field by id, casts it to the declared type, and attaches click listeners to the back and add
 * views that forward to onViewClicked. Both clickable views are kept in fields so unbind can
 * detach their listeners. unbind nulls every bound field and throws IllegalStateException if
 * called a second time.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ManagerAddressACtivity_ViewBinding implements Unbinder {
  private ManagerAddressACtivity target;

  private View viewAddAddressBack;

  private View viewAddAddressAdd;

  public ManagerAddressACtivity_ViewBinding(final ManagerAddressACtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView then
    // checks that the view found is an ImageButton.
    view = Utils.findRequiredView(source, R.id.add_address_back, "field 'addAddressBack' and method 'onViewClicked'");
    target.addAddressBack = Utils.castView(view, R.id.add_address_back, "field 'addAddressBack'", ImageButton.class);
    viewAddAddressBack = view;
    // ButterKnife's DebouncingOnClickListener calls target.onViewClicked and ignores further
    // clicks until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addAddressRe = Utils.findRequiredViewAsType(source, R.id.add_address_re, "field 'addAddressRe'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address_add, "field 'addAddressAdd' and method 'onViewClicked'");
    target.addAddressAdd = Utils.castView(view, R.id.add_address_add, "field 'addAddressAdd'", TextView.class);
    viewAddAddressAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerAddressACtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the exception above instead of clearing
    // twice.
    this.target = null;

    target.addAddressBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.addAddressRe = null;
    target.addAddressAdd = null;

    // Listeners are removed from the saved views so those views no longer reach the activity
    // through them.
    viewAddAddressBack.setOnClickListener(null);
    viewAddAddressBack = null;
    viewAddAddressAdd.setOnClickListener(null);
    viewAddAddressAdd = null;
  }
}
