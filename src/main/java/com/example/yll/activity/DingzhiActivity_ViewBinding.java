/*
 * Connects a DingzhiActivity to its layout: the constructor stores the gd_re container and the sao
 * and buy views in the activity's fields. It sends taps on sao and buy to the activity's one
 * onViewClicked(View), which tells them apart by id. unbind clears the fields and both listeners,
 * and it may run only once.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class DingzhiActivity_ViewBinding implements Unbinder {
  private DingzhiActivity target;

  private View saoView;

  private View buyView;

  /**
   * Each lookup is required, so a layout missing gd_re, sao or buy makes construction fail.
   */
  public DingzhiActivity_ViewBinding(final DingzhiActivity target, View source) {
    this.target = target;

    View view;
    target.gdRe = Utils.findRequiredViewAsType(source, R.id.gd_re, "field 'gdRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sao, "field 'sao' and method 'onViewClicked'");
    target.sao = Utils.castView(view, R.id.sao, "field 'sao'", ImageView.class);
    saoView = view;
    // Both listeners pass the tapped view through, which is what lets onViewClicked switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DingzhiActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdRe = null;
    target.sao = null;
    target.buy = null;

    // saoView and buyView are kept only so their listeners can be detached here.
    saoView.setOnClickListener(null);
    saoView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
