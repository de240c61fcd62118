/*
 * Wires ResultActivity's layout into its fields. The constructor finds each required view by id
 * and assigns it. The back button, result_hy and result_look each get a debounced click listener
 * that calls the activity's single onViewClicked(View). unbind() undoes this once by nulling the
 * seven fields and detaching the three listeners; a second call throws.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * The three clickable views are kept here because unbind() nulls the activity's fields before it
   * detaches their listeners.
   */
  private View resultHyView;

  private View resultLookView;

  private View backView;

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultSure = Utils.findRequiredViewAsType(source, R.id.result_sure, "field 'resultSure'", TextView.class);
    // findRequiredView throws with the quoted description if the id is missing; the text names
    // both the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.result_hy, "field 'resultHy' and method 'onViewClicked'");
    target.resultHy = Utils.castView(view, R.id.result_hy, "field 'resultHy'", TextView.class);
    resultHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result_look, "field 'resultLook' and method 'onViewClicked'");
    target.resultLook = Utils.castView(view, R.id.result_look, "field 'resultLook'", TextView.class);
    resultLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultRe = Utils.findRequiredViewAsType(source, R.id.result_re, "field 'resultRe'", RelativeLayout.class);
    target.resultSrv = Utils.findRequiredViewAsType(source, R.id.result_srv, "field 'resultSrv'", SwipeRecyclerView.class);
    // The back button has id nimasile_back but fills the field resultBack, and onViewClicked
    // switches on that same id.
    view = Utils.findRequiredView(source, R.id.nimasile_back, "field 'resultBack' and method 'onViewClicked'");
    target.resultBack = Utils.castView(view, R.id.nimasile_back, "field 'resultBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first turns any later unbind() call into the IllegalStateException above.
    this.target = null;

    target.resultTitle = null;
    target.resultSure = null;
    target.resultHy = null;
    target.resultLook = null;
    target.resultRe = null;
    target.resultSrv = null;
    target.resultBack = null;

    // Dropping the listeners releases the anonymous classes that capture the activity.
    resultHyView.setOnClickListener(null);
    resultHyView = null;
    resultLookView.setOnClickListener(null);
    resultLookView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
