/*
 * Connects ZhifuBaoActivity's annotated fields and click handler to the inflated views, and
 * releases them again. The constructor finds each view by id under the given root, casts it to the
 * field's type and stores it in the activity. Each clickable view is also kept in a local field
 * and given a debouncing listener that forwards to onViewClicked. unbind nulls the activity fields
 * and removes those listeners, and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZhifuBaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private ZhifuBaoActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are set to null.
   */
  private View viewZhifubaoBack;

  private View viewZhifubaoNameclose;

  private View viewZhifubaoPhoneclos;

  private View viewZhifubaoShoujiclose;

  private View viewTvTime;

  private View viewBtnNext;

  private View viewYinhangkaSfzclose;

  private View viewCountryCode;

  public ZhifuBaoActivity_ViewBinding(final ZhifuBaoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife fail at once with an exception naming the field and method
    // described here, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.zhifubao_back, "field 'zhifubaoBack' and method 'onViewClicked'");
    target.zhifubaoBack = Utils.castView(view, R.id.zhifubao_back, "field 'zhifubaoBack'", ImageButton.class);
    viewZhifubaoBack = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the next frame, so
    // a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no click handler are found and cast in a single call.
    target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
    target.zhifubaoName = Utils.findRequiredViewAsType(source, R.id.zhifubao_name, "field 'zhifubaoName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhifubao_nameclose, "field 'zhifubaoNameclose' and method 'onViewClicked'");
    target.zhifubaoNameclose = Utils.castView(view, R.id.zhifubao_nameclose, "field 'zhifubaoNameclose'", ImageView.class);
    viewZhifubaoNameclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhifubaoPhone = Utils.findRequiredViewAsType(source, R.id.zhifubao_phone, "field 'zhifubaoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhifubao_phoneclos, "field 'zhifubaoPhoneclos' and method 'onViewClicked'");
    target.zhifubaoPhoneclos = Utils.castView(view, R.id.zhifubao_phoneclos, "field 'zhifubaoPhoneclos'", ImageView.class);
    viewZhifubaoPhoneclos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhifubaoShouji = Utils.findRequiredViewAsType(source, R.id.zhifubao_shouji, "field 'zhifubaoShouji'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhifubao_shoujiclose, "field 'zhifubaoShoujiclose' and method 'onViewClicked'");
    target.zhifubaoShoujiclose = Utils.castView(view, R.id.zhifubao_shoujiclose, "field 'zhifubaoShoujiclose'", ImageView.class);
    viewZhifubaoShoujiclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputSms = Utils.findRequiredViewAsType(source, R.id.et_input_sms, "field 'etInputSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yinhangkaSfz = Utils.findRequiredViewAsType(source, R.id.yinhangka_sfz, "field 'yinhangkaSfz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yinhangka_sfzclose, "field 'yinhangkaSfzclose' and method 'onViewClicked'");
    target.yinhangkaSfzclose = Utils.castView(view, R.id.yinhangka_sfzclose, "field 'yinhangkaSfzclose'", ImageView.class);
    viewYinhangkaSfzclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.country_codeaaaa = Utils.findRequiredViewAsType(source, R.id.country_codeaaaa, "field 'country_codeaaaa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_code, "field 'countryCode' and method 'onViewClicked'");
    target.countryCode = Utils.castView(view, R.id.country_code, "field 'countryCode'", LinearLayout.class);
    viewCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhifuBaoActivity target = this.target;
    // A second unbind, or one after a failed bind, ends here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    target.zhifubaoBack = null;
    target.shopTwoTitle = null;
    target.zhifubaoName = null;
    target.zhifubaoNameclose = null;
    target.zhifubaoPhone = null;
    target.zhifubaoPhoneclos = null;
    target.zhifubaoShouji = null;
    target.zhifubaoShoujiclose = null;
    target.etInputSms = null;
    target.tvTime = null;
    target.btnNext = null;
    target.yinhangkaSfz = null;
    target.yinhangkaSfzclose = null;
    target.country_codeaaaa = null;
    target.countryCode = null;

    // Removing the listeners releases the anonymous objects that hold the activity, so the views
    // no longer reference it.
    viewZhifubaoBack.setOnClickListener(null);
    viewZhifubaoBack = null;
    viewZhifubaoNameclose.setOnClickListener(null);
    viewZhifubaoNameclose = null;
    viewZhifubaoPhoneclos.setOnClickListener(null);
    viewZhifubaoPhoneclos = null;
    viewZhifubaoShoujiclose.setOnClickListener(null);
    viewZhifubaoShoujiclose = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewYinhangkaSfzclose.setOnClickListener(null);
    viewYinhangkaSfzclose = null;
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
  }
}
