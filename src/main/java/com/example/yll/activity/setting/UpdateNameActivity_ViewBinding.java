/*
 * Binds UpdateNameActivity's layout views to its fields through ButterKnife and sends back, close
 * and confirm clicks to the activity's onViewClicked(View). The constructor stores the three
 * clickable views in its own fields so that unbind can detach their listeners and null both the
 * activity's fields and those references.
 */
package com.example.yll.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

/**
 * Holds the activity only between construction and unbind; a null target means the binding was
 * already cleared.
 */
public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  private View viewIvBack;

  private View viewUpdateClose;

  private View viewUpdateSure;

  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when iv_back is missing from
    // source, so a wrong layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs; it passes
    // the view on, so onViewClicked must tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.updateName = Utils.findRequiredViewAsType(source, R.id.update_name, "field 'updateName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_close, "field 'updateClose' and method 'onViewClicked'");
    target.updateClose = Utils.castView(view, R.id.update_close, "field 'updateClose'", ImageView.class);
    viewUpdateClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_sure, "field 'updateSure' and method 'onViewClicked'");
    target.updateSure = Utils.castView(view, R.id.update_sure, "field 'updateSure'", TextView.class);
    viewUpdateSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateNameActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so that a second unbind call hits the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.updateName = null;
    target.updateClose = null;
    target.updateSure = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpdateClose.setOnClickListener(null);
    viewUpdateClose = null;
    viewUpdateSure.setOnClickListener(null);
    viewUpdateSure = null;
  }
}
