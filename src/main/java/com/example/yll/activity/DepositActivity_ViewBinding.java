/*
 * Connects DepositActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each id in source, casts it to the field's declared type and stores it in
 * target. Views that have a handler also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and those views are kept in the private View fields. unbind reverses all
 * of this: it nulls every target field, detaches each stored listener and clears the references,
 * so after teardown the binding and the activity no longer hold the views.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DepositActivity target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove those listeners later.
   */
  private View depositBackView;
  private View depositOrderView;
  private View rb1View;
  private View rb2View;
  private View rb3View;
  private View gr1View;
  private View rb4View;
  private View rb5View;
  private View edView;
  private View gr2View;
  private View zhifubaoView;
  private View yinhangkaView;
  private View zhiReView;
  private View yinReView;
  private View depositIdView;
  private View updateCloseView;

  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, whose message includes the description
    // string, when the id is missing from source; a layout that drops any of these ids therefore
    // fails as soon as the screen binds.
    view = Utils.findRequiredView(source, R.id.deposit_back, "field 'depositBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type, e.g. deposit_back must be an
    // ImageButton, and fails with the same description if it is not.
    target.depositBack = Utils.castView(view, R.id.deposit_back, "field 'depositBack'", ImageButton.class);
    depositBackView = view;
    // The debouncing listener drops a quick repeat click before forwarding, so a double tap on a
    // control reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in a single step and get no listener.
    target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_order, "field 'depositOrder' and method 'onViewClicked'");
    target.depositOrder = Utils.castView(view, R.id.deposit_order, "field 'depositOrder'", TextView.class);
    depositOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.depositTixian = Utils.findRequiredViewAsType(source, R.id.deposit_tixian, "field 'depositTixian'", TextView.class);
    // The amount radio buttons are checked by their RadioGroups and are also clickable here; the
    // click drives the amount, the hidden manual row and the clearing of the other group in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The group view itself also forwards its clicks, but onViewClicked has no case for gr1 or
    // gr2.
    view = Utils.findRequiredView(source, R.id.gr1, "field 'gr1' and method 'onViewClicked'");
    target.gr1 = Utils.castView(view, R.id.gr1, "field 'gr1'", RadioGroup.class);
    gr1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onViewClicked'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'onViewClicked'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed, "field 'ed' and method 'onViewClicked'");
    target.ed = Utils.castView(view, R.id.ed, "field 'ed'", RadioButton.class);
    edView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr2, "field 'gr2' and method 'onViewClicked'");
    target.gr2 = Utils.castView(view, R.id.gr2, "field 'gr2'", RadioGroup.class);
    gr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.explai = Utils.findRequiredViewAsType(source, R.id.explai, "field 'explai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_zhifubao, "field 'depositZhifubao' and method 'onViewClicked'");
    target.depositZhifubao = Utils.castView(view, R.id.deposit_zhifubao, "field 'depositZhifubao'", RadioButton.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_yinhangka, "field 'depositYinhangka' and method 'onViewClicked'");
    target.depositYinhangka = Utils.castView(view, R.id.deposit_yinhangka, "field 'depositYinhangka'", RadioButton.class);
    yinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.depositGr3 = Utils.findRequiredViewAsType(source, R.id.deposit_gr3, "field 'depositGr3'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.deposit_zhi_re, "field 'depositZhiRe' and method 'onViewClicked'");
    target.depositZhiRe = Utils.castView(view, R.id.deposit_zhi_re, "field 'depositZhiRe'", RelativeLayout.class);
    zhiReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_yin_re, "field 'depositYinRe' and method 'onViewClicked'");
    target.depositYinRe = Utils.castView(view, R.id.deposit_yin_re, "field 'depositYinRe'", RelativeLayout.class);
    yinReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // deposit_id is the submit control that builds and sends the withdrawal request.
    view = Utils.findRequiredView(source, R.id.deposit_id, "field 'depositId' and method 'onViewClicked'");
    target.depositId = Utils.castView(view, R.id.deposit_id, "field 'depositId'", TextView.class);
    depositIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zfbImg = Utils.findRequiredViewAsType(source, R.id.zfb_img, "field 'zfbImg'", ImageView.class);
    target.zfbZh = Utils.findRequiredViewAsType(source, R.id.zfb_zh, "field 'zfbZh'", TextView.class);
    target.yhkImg = Utils.findRequiredViewAsType(source, R.id.yhk_img, "field 'yhkImg'", ImageView.class);
    target.yhkZh = Utils.findRequiredViewAsType(source, R.id.yhk_zh, "field 'yhkZh'", TextView.class);
    // The manual-amount field gets no click listener here; the activity adds its own text watcher
    // to it.
    target.inviteYqm = Utils.findRequiredViewAsType(source, R.id.invite_yqm, "field 'inviteYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_close, "field 'updateClose' and method 'onViewClicked'");
    target.updateClose = Utils.castView(view, R.id.update_close, "field 'updateClose'", ImageView.class);
    updateCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // reTixian, the manual-entry row, is only shown or hidden by the activity's click handler.
    target.reTixian = Utils.findRequiredViewAsType(source, R.id.re_tixian, "field 'reTixian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.depositBack = null;
    target.shopTwoTitle = null;
    target.depositOrder = null;
    target.toolbar = null;
    target.depositTixian = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.gr1 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.ed = null;
    target.gr2 = null;
    target.explai = null;
    target.depositZhifubao = null;
    target.depositYinhangka = null;
    target.depositGr3 = null;
    target.depositZhiRe = null;
    target.depositYinRe = null;
    target.depositId = null;
    target.zfbImg = null;
    target.zfbZh = null;
    target.yhkImg = null;
    target.yhkZh = null;
    target.inviteYqm = null;
    target.updateClose = null;
    target.reTixian = null;

    // Each listener is removed before its reference is cleared, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    depositBackView.setOnClickListener(null);
    depositBackView = null;
    depositOrderView.setOnClickListener(null);
    depositOrderView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    gr1View.setOnClickListener(null);
    gr1View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    edView.setOnClickListener(null);
    edView = null;
    gr2View.setOnClickListener(null);
    gr2View = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    yinhangkaView.setOnClickListener(null);
    yinhangkaView = null;
    zhiReView.setOnClickListener(null);
    zhiReView = null;
    yinReView.setOnClickListener(null);
    yinReView = null;
    depositIdView.setOnClickListener(null);
    depositIdView = null;
    updateCloseView.setOnClickListener(null);
    updateCloseView = null;
  }
}
