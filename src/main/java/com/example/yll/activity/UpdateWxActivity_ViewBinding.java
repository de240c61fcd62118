/*
 * Fills UpdateWxActivity's five view fields and sends clicks on the back, clear and confirm views
 * to its one onViewClicked method. The clicked view is passed along so that the handler can branch
 * on its id. unbind clears the fields and removes the three listeners, and it may run only once.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class UpdateWxActivity_ViewBinding implements Unbinder {
  private UpdateWxActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivBackView;

  private View updateCloseView;

  private View updateSureView;

  public UpdateWxActivity_ViewBinding(final UpdateWxActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view. The lookup throws if the id is missing,
    // and castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // A debouncing listener drops a click that comes too soon after a previous one, so a quick
    // double tap on confirm sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.updateName = Utils.findRequiredViewAsType(source, R.id.update_name, "field 'updateName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_close, "field 'updateClose' and method 'onViewClicked'");
    target.updateClose = Utils.castView(view, R.id.update_close, "field 'updateClose'", ImageView.class);
    updateCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_sure, "field 'updateSure' and method 'onViewClicked'");
    target.updateSure = Utils.castView(view, R.id.update_sure, "field 'updateSure'", TextView.class);
    updateSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWxActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.updateName = null;
    target.updateClose = null;
    target.updateSure = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    updateCloseView.setOnClickListener(null);
    updateCloseView = null;
    updateSureView.setOnClickListener(null);
    updateSureView = null;
  }
}
