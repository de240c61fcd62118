/*
 * Binds the login screen's back button, two login buttons and three text links into LoginActivity,
 * with no click handling; the activity sets its own listeners. unbind() may be called only once
 * and clears the six fields.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'ivBack'", ImageButton.class);
    target.btnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.btn_phone_login, "field 'btnPhoneLogin'", Button.class);
    target.btnSmsLogin = Utils.findRequiredViewAsType(source, R.id.btn_sms_login, "field 'btnSmsLogin'", Button.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() fails instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnPhoneLogin = null;
    target.btnSmsLogin = null;
    target.tvRegister = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
  }
}
