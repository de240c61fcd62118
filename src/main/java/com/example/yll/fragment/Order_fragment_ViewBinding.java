/*
 * Binds Order_fragment's listRe to the RecyclerView with id list_re in the source view, failing on
 * a missing or wrongly typed view. unbind clears it and throws IllegalStateException if repeated.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Order_fragment_ViewBinding implements Unbinder {
  private Order_fragment target;

  public Order_fragment_ViewBinding(Order_fragment target, View source) {
    this.target = target;

    target.listRe = Utils.findRequiredViewAsType(source, R.id.list_re, "field 'listRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Order_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRe = null;
  }
}
