/*
 * Finds sai_item_rb under the source view and assigns it to SaiFragement's saiItemRb as a
 * RadioButton. Clicks on it are routed to onViewClicked, and unbind undoes both steps, throwing if
 * called twice.
 */
package com.example.yll.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class SaiFragement_ViewBinding implements Unbinder {
  private SaiFragement target;

  /**
   * Kept so unbind can detach the click listener once the target reference has been dropped.
   */
  private View view;

  public SaiFragement_ViewBinding(final SaiFragement target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sai_item_rb, "field 'saiItemRb' and method 'onViewClicked'");
    target.saiItemRb = Utils.castView(view, R.id.sai_item_rb, "field 'saiItemRb'", RadioButton.class);
    this.view = view;
    // The debouncing listener filters out rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SaiFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saiItemRb = null;

    // Removing the listener stops the view from keeping the anonymous listener, which holds the
    // fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
