/*
 * Binds the phone-change screen's back button, title, toolbar, phone and code inputs, countdown
 * link and next button into Update_Phone_Activity. No click handling is bound here, because the
 * activity sets its own listeners. unbind() may be called only once and clears the seven fields.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Update_Phone_Activity_ViewBinding implements Unbinder {
  private Update_Phone_Activity target;

  public Update_Phone_Activity_ViewBinding(Update_Phone_Activity target, View source) {
    this.target = target;

    // Bound from R.id.tv_back into ivBack; the activity's onClick matches the same id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing or the view's type differs, so a bad layout fails
    // when the binding is made.
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputSms = Utils.findRequiredViewAsType(source, R.id.et_input_sms, "field 'etInputSms'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    Update_Phone_Activity target = this.target;
    // A repeated unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.etInputPhone = null;
    target.etInputSms = null;
    target.tvTime = null;
    target.btnNext = null;
  }
}
