/*
 * Fills the recycleview and gd_re fields of a Goods_Details_Top_Content_Fragment from its inflated
 * layout and clears them on unbind. Both lookups are required, so a layout missing either id fails
 * while binding rather than leaving a null field.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Goods_Details_Top_Content_Fragment_ViewBinding implements Unbinder {
  private Goods_Details_Top_Content_Fragment target;

  public Goods_Details_Top_Content_Fragment_ViewBinding(Goods_Details_Top_Content_Fragment target,
      View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.gd_re = Utils.findRequiredViewAsType(source, R.id.gd_re, "field 'gd_re'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Goods_Details_Top_Content_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind fails the check above.
    this.target = null;

    target.recycleview = null;
    target.gd_re = null;
  }
}
