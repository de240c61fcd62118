/*
 * Binds KefuActivity's views by id and routes clicks on the back and send buttons to
 * onViewClicked; unbind reverses both. The recycler view is not bound here: the activity keeps it
 * in a static field, which ButterKnife does not bind, and looks it up with findViewById in
 * initBundle.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View backView;

  private View sendView;

  public KefuActivity_ViewBinding(KefuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kefu_back, "field 'kefuBack' and method 'onViewClicked'");
    target.kefuBack = Utils.castView(view, R.id.kefu_back, "field 'kefuBack'", ImageButton.class);
    backView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener to onViewClicked, which tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.kefuEt = Utils.findRequiredViewAsType(source, R.id.kefu_et, "field 'kefuEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kefu_send, "field 'kefuSend' and method 'onViewClicked'");
    target.kefuSend = Utils.castView(view, R.id.kefu_send, "field 'kefuSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.messageitem_line = Utils.findRequiredViewAsType(source, R.id.messageitem_line, "field 'messageitem_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KefuActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefuBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.kefuEt = null;
    target.kefuSend = null;
    target.messageitem_line = null;

    // Removing the listeners drops the click handlers holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
