/*
 * Wires RexiaoActivity's views from an inflated layout and removes them again. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * It also attaches a debounced click listener that forwards back-button taps to onViewClicked.
 * unbind clears those fields and that listener, and may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RexiaoActivity_ViewBinding implements Unbinder {
  private RexiaoActivity target;

  /**
   * Kept only so unbind can still detach the click listener from the back button after the
   * activity's fields are cleared.
   */
  private View ivBackView;

  public RexiaoActivity_ViewBinding(final RexiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pinpaiRe = Utils.findRequiredViewAsType(source, R.id.pinpai_re, "field 'pinpaiRe'", SwipeRecyclerView.class);
    target.pinpaiLayout = Utils.findRequiredViewAsType(source, R.id.pinpai_layout, "field 'pinpaiLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RexiaoActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.pinpaiRe = null;
    target.pinpaiLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
