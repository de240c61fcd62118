/*
 * Binds ZengZhiActivity's back button, record list and empty-state layout through ButterKnife and
 * sends back-button clicks to its no-argument onViewClicked. unbind detaches that listener and
 * nulls every bound field.
 */
package com.example.yll.activity.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZengZhiActivity_ViewBinding implements Unbinder {
  private ZengZhiActivity target;

  private View viewIvBack;

  public ZengZhiActivity_ViewBinding(final ZengZhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.zengzhiRe = Utils.findRequiredViewAsType(source, R.id.zengzhi_re, "field 'zengzhiRe'", RecyclerView.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZengZhiActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.ivBack = null;
    target.zengzhiRe = null;
    target.fensi_line = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
