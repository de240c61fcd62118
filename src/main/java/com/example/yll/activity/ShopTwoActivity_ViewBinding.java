/*
 * Binds ShopTwoActivity's five view fields to their views by id when constructed, and sets them
 * back to null on unbind. Each lookup requires the view to exist with the stated type, so a layout
 * without one of these ids fails at binding time.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopTwoActivity_ViewBinding implements Unbinder {
  private ShopTwoActivity target;

  public ShopTwoActivity_ViewBinding(ShopTwoActivity target, View source) {
    this.target = target;

    target.shop_two_back = Utils.findRequiredViewAsType(source, R.id.shop_two_back, "field 'shop_two_back'", ImageButton.class);
    target.shop_two_re = Utils.findRequiredViewAsType(source, R.id.shop_two_re, "field 'shop_two_re'", RecyclerView.class);
    target.shop_two_title = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shop_two_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopTwoActivity target = this.target;
    // Clearing works once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.shop_two_back = null;
    target.shop_two_re = null;
    target.shop_two_title = null;
    target.refreshLayout = null;
    target.fensi_line = null;
  }
}
