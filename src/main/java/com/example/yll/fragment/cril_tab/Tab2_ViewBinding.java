/*
 * Looks up Tab2's tab strip and ViewPager by id and assigns them to its fields; unbind nulls both.
 * The binding can be released only once, and a repeat call throws IllegalStateException.
 */
package com.example.yll.fragment.cril_tab;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class Tab2_ViewBinding implements Unbinder {
  private Tab2 target;

  public Tab2_ViewBinding(Tab2 target, View source) {
    this.target = target;

    target.item_tab = Utils.findRequiredViewAsType(source, R.id.item_tab, "field 'item_tab'", XTabLayout.class);
    target.tab2vp = Utils.findRequiredViewAsType(source, R.id.tab2vp, "field 'tab2vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Tab2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tab = null;
    target.tab2vp = null;
  }
}
