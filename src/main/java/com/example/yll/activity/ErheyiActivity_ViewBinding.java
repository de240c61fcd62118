/*
 * Connects an ErheyiActivity to its layout: the constructor stores the back button, title,
 * toolbar, list and refresh layout in the activity's fields. It sends back-button taps to
 * onViewClicked. unbind clears those fields and the back listener, and it is allowed only once.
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

public class ErheyiActivity_ViewBinding implements Unbinder {
  private ErheyiActivity target;

  private View ivBackView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here. This matters
   * because initBundle uses tvTitle, pinpaiLayout and pinpaiRe directly.
   */
  public ErheyiActivity_ViewBinding(final ErheyiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The listener is a debouncing one, so a quick double tap finishes the activity once.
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
    ErheyiActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.pinpaiRe = null;
    target.pinpaiLayout = null;

    // The back view is kept only so that its listener can be detached during unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
