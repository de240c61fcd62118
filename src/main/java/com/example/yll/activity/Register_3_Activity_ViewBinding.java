/*
 * Binds the views of Register_3_Activity's layout into that activity's fields. Taps on the
 * user-agreement and privacy-policy texts go to its onViewClicked(View). The constructor looks up
 * each view by id and assigns it. unbind() reverses this by nulling the fields and removing both
 * click listeners, and it may succeed only once per instance.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.view.VerifyEditText;

public class Register_3_Activity_ViewBinding implements Unbinder {
  private Register_3_Activity target;

  /**
   * Held apart from the activity's field so that unbind() can still reach the view and remove its
   * listener after it has cleared the activity's references.
   */
  private View userAgreementView;

  private View privacyPolicyView;

  public Register_3_Activity_ViewBinding(final Register_3_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.verifyEditText, "field 'verifyEditText'", VerifyEditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_send_yzm = Utils.findRequiredViewAsType(source, R.id.tv_send_yzm, "field 'tv_send_yzm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    userAgreementView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // them, so a quick double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yzm_toast = Utils.findRequiredViewAsType(source, R.id.yzm_toast, "field 'yzm_toast'", RelativeLayout.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.regist_toast, "field 'toast'", TextView.class);
  }

  @Override
  public void unbind() {
    Register_3_Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes any later unbind() call hit the
    // IllegalStateException above.
    this.target = null;

    target.verifyEditText = null;
    target.tvTime = null;
    target.tv_send_yzm = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.yzm_toast = null;
    target.toast = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
