/*
 * Binds UpdateInvateActivity to its layout. The constructor finds seven required views by id and
 * casts them into the activity's fields. Clicks on the back button and the confirm text go to
 * onViewClicked, whose switch on the view id chooses the action. unbind, allowed once, clears
 * those fields and removes both listeners so the views stop referring to the activity.
 */
package com.example.yll.activity.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class UpdateInvateActivity_ViewBinding implements Unbinder {
  private UpdateInvateActivity target;

  /**
   * Kept only for unbind, which must remove the listeners attached here.
   */
  private View ivBackView;
  private View inviteSureView;

  public UpdateInvateActivity_ViewBinding(UpdateInvateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from source or is not an ImageButton, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title, toolbar, count label, input and background image are bound without listeners, so
    // they need no tracking field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'inviteTv'", TextView.class);
    target.inviteYqm = Utils.findRequiredViewAsType(source, R.id.invite_yqm, "field 'inviteYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite_sure, "field 'inviteSure' and method 'onViewClicked'");
    target.inviteSure = Utils.castView(view, R.id.invite_sure, "field 'inviteSure'", TextView.class);
    inviteSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inviteBack = Utils.findRequiredViewAsType(source, R.id.invite_back, "field 'inviteBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateInvateActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.inviteTv = null;
    target.inviteYqm = null;
    target.inviteSure = null;
    target.inviteBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    inviteSureView.setOnClickListener(null);
    inviteSureView = null;
  }
}
