/*
 * Binds Auther_Activity's seven annotated views by id. It gives the back, get-code and submit
 * views debounced listeners that all call onViewClicked(View), which dispatches on the clicked
 * view's id. Those three views are kept in fields so unbind can detach their listeners after
 * clearing the activity's fields. Any missing id or wrong view type throws during construction.
 * Calling unbind a second time throws.
 */
package com.example.yll.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Auther_Activity_ViewBinding implements Unbinder {
  private Auther_Activity target;

  /**
   * These three fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View backView;
  private View getYzmView;
  private View attestationView;

  public Auther_Activity_ViewBinding(final Auther_Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.auther_back, "field 'autherBack' and method 'onViewClicked'");
    target.autherBack = Utils.castView(view, R.id.auther_back, "field 'autherBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity's switch on getId can pick the branch.
        target.onViewClicked(p0);
      }
    });
    target.autherName = Utils.findRequiredViewAsType(source, R.id.auther_name, "field 'autherName'", EditText.class);
    target.autherSfz = Utils.findRequiredViewAsType(source, R.id.auther_sfz, "field 'autherSfz'", EditText.class);
    target.autherNumber = Utils.findRequiredViewAsType(source, R.id.auther_number, "field 'autherNumber'", TextView.class);
    target.autherYzm = Utils.findRequiredViewAsType(source, R.id.auther_yzm, "field 'autherYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auther_getyzm, "field 'autherGetyzm' and method 'onViewClicked'");
    target.autherGetyzm = Utils.castView(view, R.id.auther_getyzm, "field 'autherGetyzm'", TextView.class);
    getYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auther_attestation, "field 'autherAttestation' and method 'onViewClicked'");
    target.autherAttestation = Utils.castView(view, R.id.auther_attestation, "field 'autherAttestation'", TextView.class);
    attestationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Auther_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autherBack = null;
    target.autherName = null;
    target.autherSfz = null;
    target.autherNumber = null;
    target.autherYzm = null;
    target.autherGetyzm = null;
    target.autherAttestation = null;

    // Detaching each listener breaks the link from the views back to the activity through the
    // anonymous listener classes.
    backView.setOnClickListener(null);
    backView = null;
    getYzmView.setOnClickListener(null);
    getYzmView = null;
    attestationView.setOnClickListener(null);
    attestationView = null;
  }
}
