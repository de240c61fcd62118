/*
 * Fills PageActivity's vertical pager and refresh layout fields by id. Each lookup fails with a
 * message naming the field if the view is missing or of another type. unbind clears both fields.
 */
package com.example.yll.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.view.VerticalViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PageActivity_ViewBinding implements Unbinder {
  private PageActivity target;

  public PageActivity_ViewBinding(PageActivity target, View source) {
    this.target = target;

    target.vvpBackPlay = Utils.findRequiredViewAsType(source, R.id.vvp_back_play, "field 'vvpBackPlay'", VerticalViewPager2.class);
    target.srlPage = Utils.findRequiredViewAsType(source, R.id.srl_page, "field 'srlPage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PageActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvpBackPlay = null;
    target.srlPage = null;
  }
}
