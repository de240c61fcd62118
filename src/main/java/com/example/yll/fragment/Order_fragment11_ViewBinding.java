/*
 * Binds Order_fragment11's listRe to the list_re RecyclerView under the given root view, failing
 * if it is absent or has another type. unbind nulls that field, and a second call throws
 * IllegalStateException.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Order_fragment11_ViewBinding implements Unbinder {
  private Order_fragment11 target;

  public Order_fragment11_ViewBinding(Order_fragment11 target, View source) {
    this.target = target;

    target.listRe = Utils.findRequiredViewAsType(source, R.id.list_re, "field 'listRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Order_fragment11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRe = null;
  }
}
