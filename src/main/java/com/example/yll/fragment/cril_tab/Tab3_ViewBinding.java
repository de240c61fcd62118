/*
 * Assigns the item_tab tab layout and tab2vp ViewPager fields of Tab3 from the source view by id,
 * failing on a missing or mistyped view; unbind nulls both.
 */
package com.example.yll.fragment.cril_tab;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class Tab3_ViewBinding implements Unbinder {
  private Tab3 target;

  public Tab3_ViewBinding(Tab3 target, View source) {
    this.target = target;

    target.item_tab = Utils.findRequiredViewAsType(source, R.id.item_tab, "field 'item_tab'", XTabLayout.class);
    target.tab2vp = Utils.findRequiredViewAsType(source, R.id.tab2vp, "field 'tab2vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Tab3 target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tab = null;
    target.tab2vp = null;
  }
}
