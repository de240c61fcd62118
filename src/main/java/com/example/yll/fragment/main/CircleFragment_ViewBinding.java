/*
 * Puts CircleFragment's tab strip and pager from the inflated layout into its fields, and unbind()
 * clears them again; a second unbind() fails rather than passing silently.
 */
package com.example.yll.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    // Throws if R.id.circle_tab is missing or of another type; the quoted text names the field in
    // that error.
    target.circle_tab = Utils.findRequiredViewAsType(source, R.id.circle_tab, "field 'circle_tab'", XTabLayout.class);
    target.circle_vp = Utils.findRequiredViewAsType(source, R.id.circle_vp, "field 'circle_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_tab = null;
    target.circle_vp = null;
  }
}
