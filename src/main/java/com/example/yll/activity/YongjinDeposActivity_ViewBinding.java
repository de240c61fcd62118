/*
 * Connects YongjinDeposActivity to its inflated views. The constructor finds the back button,
 * title and toolbar by id, stores them in the activity's fields and routes back-button clicks to
 * onViewClicked. unbind later clears those references and removes the listener.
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

public class YongjinDeposActivity_ViewBinding implements Unbinder {
  private YongjinDeposActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own ivBack field has
   * been set to null.
   */
  private View ivBackView;

  public YongjinDeposActivity_ViewBinding(final YongjinDeposActivity target, View source) {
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
  }

  @Override
  public void unbind() {
    YongjinDeposActivity target = this.target;
    // unbind works only once: a second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
