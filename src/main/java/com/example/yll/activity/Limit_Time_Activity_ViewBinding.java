/*
 * Binds the flash-sale screen's back button, title, toolbar, tab strip and pager into
 * Limit_Time_Activity and sends debounced back-button clicks to its onViewClicked(View). unbind()
 * may be called only once; it clears those fields and the back button's listener.
 */
package com.example.yll.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Limit_Time_Activity_ViewBinding implements Unbinder {
  private Limit_Time_Activity target;

  /**
   * Held separately so unbind() can detach the listener after the target's field is cleared.
   */
  private View viewIvBack;

  public Limit_Time_Activity_ViewBinding(final Limit_Time_Activity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout has no R.id.iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.limitTab = Utils.findRequiredViewAsType(source, R.id.limit_tab, "field 'limitTab'", TabLayout.class);
    // The pager must be bound before the activity wires the tabs to it.
    target.limitVp = Utils.findRequiredViewAsType(source, R.id.limit_vp, "field 'limitVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Limit_Time_Activity target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.limitTab = null;
    target.limitVp = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
