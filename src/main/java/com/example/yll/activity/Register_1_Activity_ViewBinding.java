/*
 * Binds nine views from a source view into Register_1_Activity's fields and nulls them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted field name if the
 * id is absent or the view has another type. tvCountry is not bound here; the activity looks it up
 * itself in initBundle.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Register_1_Activity_ViewBinding implements Unbinder {
  private Register_1_Activity target;

  public Register_1_Activity_ViewBinding(Register_1_Activity target, View source) {
    this.target = target;

    // The tv_back id fills the ImageButton field ivBack. The id and field names differ, and the
    // layout must declare tv_back as an ImageButton.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.tv_back,"field 'ivBack'", ImageButton.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone,"field 'etInputPhone'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close,"field 'ivClose'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next,"field 'btnNext'", Button.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement,"field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy,"field 'tvPrivacyPolicy'", TextView.class);
    target.country_Code = Utils.findRequiredViewAsType(source, R.id.country_code,"field 'country_Code'", LinearLayout.class);
    target.regist_releat = Utils.findRequiredViewAsType(source, R.id.regist_releat,"field 'regist_releat'", RelativeLayout.class);
    target.tv_please_login = Utils.findRequiredViewAsType(source, R.id.tv_please_login,"field 'tv_please_login'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before any views are nulled, so a second unbind
    // hits the null check and throws instead of running twice.
    Register_1_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this point, any
    // callback that reaches these fields finds null.
    target.ivBack = null;
    target.etInputPhone = null;
    target.ivClose = null;
    target.btnNext = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.country_Code = null;
    target.regist_releat = null;
    target.tv_please_login = null;
  }
}
