/*
 * Fills Bao_more_Activity's back button, title and list fields from the source view, checking each
 * type. A missing id or the wrong view type throws during construction. No click listeners are
 * added here, so unbind only has fields to clear.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Bao_more_Activity_ViewBinding implements Unbinder {
  private Bao_more_Activity target;

  public Bao_more_Activity_ViewBinding(Bao_more_Activity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back_more, "field 'iv_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.more_re = Utils.findRequiredViewAsType(source, R.id.more_re, "field 'more_re'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Bao_more_Activity target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.more_re = null;
  }
}
