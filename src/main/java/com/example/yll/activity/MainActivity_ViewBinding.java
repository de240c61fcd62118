/*
 * Generated ButterKnife binding that fills MainActivity's bottomBar and viewpager from the
 * inflated view and nulls them on unbind. findRequiredViewAsType fails if either id is missing or
 * has another type, and a second unbind throws IllegalStateException.
 */
package com.example.yll.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.view.NoScrollViewPager;
import com.roughike.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar_bar, "field 'bottomBar'", BottomBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.viewpager = null;
  }
}
