/*
 * Binds AboutActivity's back button and title views and attaches a debounced click listener that
 * forwards back clicks to onViewClicked. The back view is kept so unbind can detach that listener
 * after nulling the activity's fields. Calling unbind a second time throws.
 */
package com.example.yll.activity.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own ivBack field is nulled
   * separately.
   */
  private View ivBackView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The ButterKnife debouncing listener ignores clicks that arrive while a previous click is
    // still being handled, so rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Detaches the listener so the view no longer holds the anonymous class that references the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
