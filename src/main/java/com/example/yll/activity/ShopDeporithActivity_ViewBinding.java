/*
 * Binds ShopDeporithActivity's back button, title and toolbar, and forwards back-button clicks to
 * its no-argument onViewClicked. unbind clears them and refuses a second call.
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

public class ShopDeporithActivity_ViewBinding implements Unbinder {
  private ShopDeporithActivity target;

  /**
   * Saved so unbind can still remove the listener after target.ivBack has been nulled.
   */
  private View viewIvBack;

  public ShopDeporithActivity_ViewBinding(final ShopDeporithActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the thrown exception names if the id is missing or the view
    // is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopDeporithActivity target = this.target;
    // Throws on a repeat call. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
