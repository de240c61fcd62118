/*
 * Looks up, inside the given root, each of the thirteen views that PhoneLoginActivity declares
 * with @BindView and assigns it to the matching field; unbind then nulls all of them again. Each
 * lookup checks both presence and type, so a layout that lacks one of these ids or uses another
 * view class fails when the activity binds, not later. No click listeners are attached here; the
 * activity sets its own in initViews.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.ivClosePhone = Utils.findRequiredViewAsType(source, R.id.iv_close_phone, "field 'ivClosePhone'", ImageView.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.ivClosePwd = Utils.findRequiredViewAsType(source, R.id.iv_close_pwd, "field 'ivClosePwd'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    // ivBack is bound to the tv_back id as an ImageButton, which is the same id the activity's
    // onClick switch handles as R.id.tv_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'ivBack'", ImageButton.class);
    target.country_Code = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'country_Code'", LinearLayout.class);
    target.login_releat = Utils.findRequiredViewAsType(source, R.id.login_releat, "field 'login_releat'", LinearLayout.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputPhone = null;
    target.ivClosePhone = null;
    target.etInputPwd = null;
    target.ivClosePwd = null;
    target.btnNext = null;
    target.tvForgotPassword = null;
    target.tvSms = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.ivBack = null;
    target.country_Code = null;
    target.login_releat = null;
    target.tv_toast = null;
  }
}
