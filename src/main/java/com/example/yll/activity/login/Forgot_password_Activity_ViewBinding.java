/*
 * ButterKnife binding for Forgot_password_Activity. The constructor finds each of the twelve
 * @BindView views in the given root by id and assigns them to the activity, including the toolbar
 * and et_input_dia. A missing id or wrong view class fails the lookup instead of leaving the field
 * null. unbind drops all those references and may be called only once.
 */
package com.example.yll.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Forgot_password_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, which sets it to null as the cleared marker.
   */
  private Forgot_password_Activity target;

  public Forgot_password_Activity_ViewBinding(Forgot_password_Activity target, View source) {
    this.target = target;

    // The tv_back id is bound to the ImageButton field ivBack; the quoted name labels the error if
    // the lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'ivBack'", ImageButton.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etInputSms = Utils.findRequiredViewAsType(source, R.id.et_input_sms, "field 'etInputSms'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input_dia = Utils.findRequiredViewAsType(source, R.id.et_input_dia, "field 'et_input_dia'", TextView.class);
  }

  @Override
  public void unbind() {
    Forgot_password_Activity target = this.target;
    // Calling unbind a second time throws here, before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound view lets the view tree be collected even if the activity object stays
    // reachable.
    target.ivBack = null;
    target.etInputPhone = null;
    target.ivClose = null;
    target.etInputSms = null;
    target.tvTime = null;
    target.etInputPwd = null;
    target.btnNext = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.et_input_dia = null;
  }
}
