/*
 * Connects FindActivity's view fields and its click handler to a view tree. The constructor looks
 * up each id under source, casts the view and assigns it on the target. The back and find views
 * also get a debouncing listener that forwards to onViewClicked. Those two views are kept in
 * private fields so unbind can later remove the listeners after it clears the target's fields.
 * unbind may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FindActivity_ViewBinding implements Unbinder {
  private FindActivity target;

  private View findBackView;

  private View findView;

  /**
   * All eight ids are required; a missing one makes the lookup throw IllegalStateException naming
   * the field.
   */
  public FindActivity_ViewBinding(final FindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.find_back, "field 'findBack' and method 'onViewClicked'");
    target.findBack = Utils.castView(view, R.id.find_back, "field 'findBack'", ImageButton.class);
    findBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.findRe = Utils.findRequiredViewAsType(source, R.id.find_re, "field 'findRe'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.find, "field 'find' and method 'onViewClicked'");
    target.find = Utils.castView(view, R.id.find, "field 'find'", TextView.class);
    findView = view;
    // FindActivity toggles find's clickable flag and visibility after its lookup, and these decide
    // whether taps reach this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    target.re2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 're2'", LinearLayout.class);
    // chongx must be bound before FindActivity.initBundle reads its background.
    target.chongx = Utils.findRequiredViewAsType(source, R.id.chongx, "field 'chongx'", TextView.class);
  }

  @Override
  public void unbind() {
    FindActivity target = this.target;
    // A second call sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findBack = null;
    target.shopTwoTitle = null;
    target.toolbar = null;
    target.findRe = null;
    target.find = null;
    target.rel1 = null;
    target.re2 = null;
    target.chongx = null;

    // The listeners are removed through the saved references because the target's fields were set
    // to null above.
    findBackView.setOnClickListener(null);
    findBackView = null;
    findView.setOnClickListener(null);
    findView = null;
  }
}
