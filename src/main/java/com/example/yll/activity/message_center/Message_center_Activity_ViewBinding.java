/*
 * Connects Message_center_Activity to its views. The constructor finds the back button, title,
 * toolbar, tab layout and message list by id, writes them into the activity's fields and routes
 * back-button clicks to onViewClicked with the clicked view. unbind sets those fields to null and
 * removes the listener.
 */
package com.example.yll.activity.message_center;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Message_center_Activity_ViewBinding implements Unbinder {
  private Message_center_Activity target;

  /**
   * Holds the back button separately so unbind can still remove its listener after target.ivBack
   * has been cleared.
   */
  private View viewIvBack;

  public Message_center_Activity_ViewBinding(final Message_center_Activity target, View source) {
    this.target = target;

    View view;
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
    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", TabLayout.class);
    target.messageRe = Utils.findRequiredViewAsType(source, R.id.message_re, "field 'messageRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Message_center_Activity target = this.target;
    // unbind works once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.messageTab = null;
    target.messageRe = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
