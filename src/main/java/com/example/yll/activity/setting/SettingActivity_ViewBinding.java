/*
 * Connects the settings screen's layout to a SettingActivity instance. The constructor looks up
 * each required view by id in the given root and stores it into the activity's field. Each
 * clickable view also gets a listener, and every one of those listeners forwards to the same
 * target.onViewClicked(View). Views that only display data are assigned with no listener. unbind()
 * reverses this once: it nulls the activity's fields, removes every listener the constructor
 * attached and drops its own references. The constructor must therefore run before unbind, and
 * unbind may run only once per instance.
 */
package com.example.yll.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is also how a
   * second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach the listener set on it.
   * Display-only views bound in the constructor get no such field because they have no listener to
   * remove.
   */
  private View ivBackView;
  private View tvTitleView;
  private View meHeartView;
  private View tvUserNameView;
  private View tvUserSexView;
  private View tvUserBirthdayView;
  private View tvUserPhoneView;
  private View tvAmendPasswordView;
  private View taoBaoEmpowerIconView;
  private View tvUserWxView;
  private View tvSetRegardView;
  private View tvSetPrivacyView;
  private View tvSetClearCacheView;
  private View tvSetLoginStateView;
  private View wxEmpowerIconView;
  private View taoBaoEmpowerLienView;
  private View tvUserWzView;
  private View tvUserAddressView;
  private View tvUserZsnameView;

  /**
   * Each lookup throws if the id is missing from source or if the view's class does not match the
   * field, so the layout must hold every id below with a matching widget type. The quoted
   * description is the text that appears in that error. If one lookup throws, the fields assigned
   * before it stay set.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // This is the pattern for every clickable view below: find the view, cast it into the activity
    // field, remember it for unbind, then register a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVBack' and method 'onViewClicked'");
    target.mIVBack = Utils.castView(view, R.id.iv_back, "field 'mIVBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched. Its enabled flag is shared by all such listeners, so a quick tap on a second
    // view can also be dropped. All of these views call the same handler, which must tell them
    // apart by the passed view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_heart, "field 'meHeart' and method 'onViewClicked'");
    target.meHeart = Utils.castView(view, R.id.me_heart, "field 'meHeart'", CircleImageView.class);
    meHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only label for the name row. It is found and cast in one step and gets no listener,
    // so it is not tracked for unbind.
    target.tvUserNameText = Utils.findRequiredViewAsType(source, R.id.tv_user_name_text, "field 'tvUserNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", LinearLayout.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id ends in _tv rather than _text like its neighbours, and the layout must use exactly
    // this id.
    target.tvUserSexText = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_tv, "field 'tvUserSexText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'onViewClicked'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", LinearLayout.class);
    tvUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserBirthdayText = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday_text, "field 'tvUserBirthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_birthday, "field 'tvUserBirthday' and method 'onViewClicked'");
    target.tvUserBirthday = Utils.castView(view, R.id.tv_user_birthday, "field 'tvUserBirthday'", LinearLayout.class);
    tvUserBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_text, "field 'tvUserPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", LinearLayout.class);
    tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amend_password, "field 'tvAmendPassword' and method 'onViewClicked'");
    target.tvAmendPassword = Utils.castView(view, R.id.tv_amend_password, "field 'tvAmendPassword'", LinearLayout.class);
    tvAmendPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settingTaoBaoEmpowerText = Utils.findRequiredViewAsType(source, R.id.setting_tao_bao_empower_text, "field 'settingTaoBaoEmpowerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tao_bao_empower_icon, "field 'settingTaoBaoEmpowerIcon' and method 'onViewClicked'");
    // This is a CheckBox, and CompoundButton toggles its checked state before invoking the click
    // listener. So when onViewClicked runs, isChecked() already reports the new state.
    target.settingTaoBaoEmpowerIcon = Utils.castView(view, R.id.setting_tao_bao_empower_icon, "field 'settingTaoBaoEmpowerIcon'", CheckBox.class);
    taoBaoEmpowerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserWxText = Utils.findRequiredViewAsType(source, R.id.tv_user_wx_text, "field 'tvUserWxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_wx, "field 'tvUserWx' and method 'onViewClicked'");
    target.tvUserWx = Utils.castView(view, R.id.tv_user_wx, "field 'tvUserWx'", LinearLayout.class);
    tvUserWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSetRegardText = Utils.findRequiredViewAsType(source, R.id.tv_set_regard_text, "field 'tvSetRegardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_regard, "field 'tvSetRegard' and method 'onViewClicked'");
    target.tvSetRegard = Utils.castView(view, R.id.tv_set_regard, "field 'tvSetRegard'", LinearLayout.class);
    tvSetRegardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_privacy, "field 'tvSetPrivacy' and method 'onViewClicked'");
    target.tvSetPrivacy = Utils.castView(view, R.id.tv_set_privacy, "field 'tvSetPrivacy'", LinearLayout.class);
    tvSetPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSetClearCacheText = Utils.findRequiredViewAsType(source, R.id.tv_set_clear_cache_text, "field 'tvSetClearCacheText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_clear_cache, "field 'tvSetClearCache' and method 'onViewClicked'");
    target.tvSetClearCache = Utils.castView(view, R.id.tv_set_clear_cache, "field 'tvSetClearCache'", LinearLayout.class);
    tvSetClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_login_state, "field 'tvSetLoginState' and method 'onViewClicked'");
    target.tvSetLoginState = Utils.castView(view, R.id.tv_set_login_state, "field 'tvSetLoginState'", TextView.class);
    tvSetLoginStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_WX_empower_icon, "field 'settingWXEmpowerIcon' and method 'onViewClicked'");
    // This is the same CheckBox case as the other empower icon: the checked state has already
    // flipped when the handler runs.
    target.settingWXEmpowerIcon = Utils.castView(view, R.id.setting_WX_empower_icon, "field 'settingWXEmpowerIcon'", CheckBox.class);
    wxEmpowerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tao_bao_empower_lien, "field 'setting_tao_bao_empower_lien' and method 'onViewClicked'");
    target.setting_tao_bao_empower_lien = Utils.castView(view, R.id.setting_tao_bao_empower_lien, "field 'setting_tao_bao_empower_lien'", LinearLayout.class);
    taoBaoEmpowerLienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_wz, "field 'tvUserWz' and method 'onViewClicked'");
    target.tvUserWz = Utils.castView(view, R.id.tv_user_wz, "field 'tvUserWz'", TextView.class);
    tvUserWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shimin is only displayed. The two TextViews after it are nevertheless clickable and routed
    // to onViewClicked.
    target.shimin = Utils.findRequiredViewAsType(source, R.id.shimin, "field 'shimin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_address_tv, "field 'tv_user_address_tv' and method 'onViewClicked'");
    target.tv_user_address_tv = Utils.castView(view, R.id.tv_user_address_tv, "field 'tv_user_address_tv'", TextView.class);
    tvUserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_zsname_tv, "field 'tv_user_zsname_tv' and method 'onViewClicked'");
    target.tv_user_zsname_tv = Utils.castView(view, R.id.tv_user_zsname_tv, "field 'tv_user_zsname_tv'", TextView.class);
    tvUserZsnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. It is a display-only TextView, so the constructor ends without attaching a
    // listener for it.
    target.tv_user_supriod_tv = Utils.findRequiredViewAsType(source, R.id.tv_user_supriod_tv, "field 'tv_user_supriod_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local, rejects a repeated call, then clears the field before touching
    // the activity, so a second unbind fails fast instead of working on stale state.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity throws NullPointerException, so the
    // activity must not touch its views after unbinding.
    target.mIVBack = null;
    target.mTvTitle = null;
    target.meHeart = null;
    target.tvUserNameText = null;
    target.tvUserName = null;
    target.tvUserSexText = null;
    target.tvUserSex = null;
    target.tvUserBirthdayText = null;
    target.tvUserBirthday = null;
    target.tvUserPhoneText = null;
    target.tvUserPhone = null;
    target.tvAmendPassword = null;
    target.settingTaoBaoEmpowerText = null;
    target.settingTaoBaoEmpowerIcon = null;
    target.tvUserWxText = null;
    target.tvUserWx = null;
    target.tvSetRegardText = null;
    target.tvSetRegard = null;
    target.tvSetPrivacy = null;
    target.tvSetClearCacheText = null;
    target.tvSetClearCache = null;
    target.tvSetLoginState = null;
    target.settingWXEmpowerIcon = null;
    target.setting_tao_bao_empower_lien = null;
    target.tvUserWz = null;
    target.shimin = null;
    target.tv_user_address_tv = null;
    target.tv_user_zsname_tv = null;
    target.tv_user_supriod_tv = null;

    // Detaching each listener is needed because the anonymous listeners capture target. Without
    // this step the views would keep holding the activity and could still call onViewClicked after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    meHeartView.setOnClickListener(null);
    meHeartView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserSexView.setOnClickListener(null);
    tvUserSexView = null;
    tvUserBirthdayView.setOnClickListener(null);
    tvUserBirthdayView = null;
    tvUserPhoneView.setOnClickListener(null);
    tvUserPhoneView = null;
    tvAmendPasswordView.setOnClickListener(null);
    tvAmendPasswordView = null;
    taoBaoEmpowerIconView.setOnClickListener(null);
    taoBaoEmpowerIconView = null;
    tvUserWxView.setOnClickListener(null);
    tvUserWxView = null;
    tvSetRegardView.setOnClickListener(null);
    tvSetRegardView = null;
    tvSetPrivacyView.setOnClickListener(null);
    tvSetPrivacyView = null;
    tvSetClearCacheView.setOnClickListener(null);
    tvSetClearCacheView = null;
    tvSetLoginStateView.setOnClickListener(null);
    tvSetLoginStateView = null;
    wxEmpowerIconView.setOnClickListener(null);
    wxEmpowerIconView = null;
    taoBaoEmpowerLienView.setOnClickListener(null);
    taoBaoEmpowerLienView = null;
    tvUserWzView.setOnClickListener(null);
    tvUserWzView = null;
    tvUserAddressView.setOnClickListener(null);
    tvUserAddressView = null;
    tvUserZsnameView.setOnClickListener(null);
    tvUserZsnameView = null;
  }
}
