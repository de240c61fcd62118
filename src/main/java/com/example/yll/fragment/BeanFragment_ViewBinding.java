/*
 * Binds BeanFragment's tab layout and view pager by id, failing on a missing or mistyped view, and
 * nulls both on unbind.
 */
package com.example.yll.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class BeanFragment_ViewBinding implements Unbinder {
  private BeanFragment target;

  public BeanFragment_ViewBinding(BeanFragment target, View source) {
    this.target = target;

    target.myselfTab = Utils.findRequiredViewAsType(source, R.id.myself_tab, "field 'myselfTab'", XTabLayout.class);
    target.myselfVp = Utils.findRequiredViewAsType(source, R.id.myself_vp, "field 'myselfVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BeanFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfTab = null;
    target.myselfVp = null;
  }
}
