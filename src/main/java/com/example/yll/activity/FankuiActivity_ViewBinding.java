/*
 * Wires FankuiActivity's layout into its fields. The constructor finds each required view by ID,
 * checks its type, stores it on the activity, and gives each clickable view a listener that passes
 * that view to onViewClicked(View), where a switch on the ID picks the action. Each clickable view
 * is also kept in a private field so that unbind can detach its listener. unbind may run only
 * once; it nulls the activity's fields first and then removes the listeners.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FankuiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings have been
   * cleared.
   */
  private FankuiActivity target;

  /**
   * Each of these View fields mirrors one clickable activity field, so its listener can still be
   * removed after that activity field is nulled.
   */
  private View ivBackView;

  private View fankuiImgView;

  private View fanDel1View;

  private View fanAdd1View;

  private View fankuiImg2View;

  private View fanDel2View;

  private View fanAdd2View;

  private View fankuiIm3View;

  private View fanDel3View;

  private View fanAdd3View;

  private View fankuiCommitView;

  /**
   * Any missing ID or wrong view type throws during construction, so a mismatch between layout and
   * fields shows up as soon as binding runs.
   */
  public FankuiActivity_ViewBinding(final FankuiActivity target, View source) {
    this.target = target;

    View view;
    // The same four steps repeat for each clickable view: find it, cast it to the declared type,
    // keep it for unbind, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores a click that follows too closely on another. v is
    // passed through because the activity switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Read by the commit branch, which requires at least ten characters in this field.
    target.fankuiQuestion = Utils.findRequiredViewAsType(source, R.id.fankui_question, "field 'fankuiQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fankui_img, "field 'fankuiImg' and method 'onViewClicked'");
    target.fankuiImg = Utils.castView(view, R.id.fankui_img, "field 'fankuiImg'", ImageView.class);
    fankuiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_del1, "field 'fanDel1' and method 'onViewClicked'");
    target.fanDel1 = Utils.castView(view, R.id.fan_del1, "field 'fanDel1'", ImageView.class);
    fanDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_add1, "field 'fanAdd1' and method 'onViewClicked'");
    target.fanAdd1 = Utils.castView(view, R.id.fan_add1, "field 'fanAdd1'", RelativeLayout.class);
    fanAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_img2, "field 'fankuiImg2' and method 'onViewClicked'");
    target.fankuiImg2 = Utils.castView(view, R.id.fankui_img2, "field 'fankuiImg2'", ImageView.class);
    fankuiImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_del2, "field 'fanDel2' and method 'onViewClicked'");
    target.fanDel2 = Utils.castView(view, R.id.fan_del2, "field 'fanDel2'", ImageView.class);
    fanDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_add2, "field 'fanAdd2' and method 'onViewClicked'");
    target.fanAdd2 = Utils.castView(view, R.id.fan_add2, "field 'fanAdd2'", RelativeLayout.class);
    fanAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_im3, "field 'fankuiIm3' and method 'onViewClicked'");
    target.fankuiIm3 = Utils.castView(view, R.id.fankui_im3, "field 'fankuiIm3'", ImageView.class);
    fankuiIm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_del3, "field 'fanDel3' and method 'onViewClicked'");
    target.fanDel3 = Utils.castView(view, R.id.fan_del3, "field 'fanDel3'", ImageView.class);
    fanDel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_add3, "field 'fanAdd3' and method 'onViewClicked'");
    target.fanAdd3 = Utils.castView(view, R.id.fan_add3, "field 'fanAdd3'", RelativeLayout.class);
    fanAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name and phone are read only at commit, where the phone must pass PhoneValidator.
    target.fankuiName = Utils.findRequiredViewAsType(source, R.id.fankui_name, "field 'fankuiName'", EditText.class);
    target.fankuiPhone = Utils.findRequiredViewAsType(source, R.id.fankui_phone, "field 'fankuiPhone'", EditText.class);
    // The commit view is bound last, and its click starts validation and the feedback request.
    view = Utils.findRequiredView(source, R.id.fankui_commit, "field 'fankuiCommit' and method 'onViewClicked'");
    target.fankuiCommit = Utils.castView(view, R.id.fankui_commit, "field 'fankuiCommit'", TextView.class);
    fankuiCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every reference the constructor made, so afterwards the binding holds neither the
   * activity nor its views.
   */
  @Override
  public void unbind() {
    FankuiActivity target = this.target;
    // A repeated call fails here with a clear message instead of a NullPointerException on the
    // view fields below, which are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.fankuiQuestion = null;
    target.fankuiImg = null;
    target.fanDel1 = null;
    target.fanAdd1 = null;
    target.fankuiImg2 = null;
    target.fanDel2 = null;
    target.fanAdd2 = null;
    target.fankuiIm3 = null;
    target.fanDel3 = null;
    target.fanAdd3 = null;
    target.fankuiName = null;
    target.fankuiPhone = null;
    target.fankuiCommit = null;

    // Each listener captures the activity as target, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fankuiImgView.setOnClickListener(null);
    fankuiImgView = null;
    fanDel1View.setOnClickListener(null);
    fanDel1View = null;
    fanAdd1View.setOnClickListener(null);
    fanAdd1View = null;
    fankuiImg2View.setOnClickListener(null);
    fankuiImg2View = null;
    fanDel2View.setOnClickListener(null);
    fanDel2View = null;
    fanAdd2View.setOnClickListener(null);
    fanAdd2View = null;
    fankuiIm3View.setOnClickListener(null);
    fankuiIm3View = null;
    fanDel3View.setOnClickListener(null);
    fanDel3View = null;
    fanAdd3View.setOnClickListener(null);
    fanAdd3View = null;
    fankuiCommitView.setOnClickListener(null);
    fankuiCommitView = null;
  }
}
