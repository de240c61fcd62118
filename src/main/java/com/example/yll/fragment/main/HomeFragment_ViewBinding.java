/*
 * Finds the four views of HomeFragment's layout in the source view and stores them in its fields;
 * unbind() drops the target first, then nulls each field, and throws on a second call.
 */
package com.example.yll.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.home_line = Utils.findRequiredViewAsType(source, R.id.home_line, "field 'home_line'", LinearLayout.class);
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", TextView.class);
    target.home_tab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'home_tab'", SlidingTabLayout.class);
    target.home_vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'home_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs home_line is null, so HomeFragment.onDestroyView has to compare its static
    // homeLine against home_line before calling super, or the shared reference would never be
    // cleared.
    target.home_line = null;
    target.home_search = null;
    target.home_tab = null;
    target.home_vp = null;
  }
}
