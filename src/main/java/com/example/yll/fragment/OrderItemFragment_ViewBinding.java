/*
 * Binds OrderItemFragment's tab layout, question text, search box and list from the inflated view,
 * and wires only the question text to the fragment's no-argument onViewClicked. Unbind nulls the
 * four fields, detaches that one listener through questionView, and throws on a second call.
 */
package com.example.yll.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class OrderItemFragment_ViewBinding implements Unbinder {
  private OrderItemFragment target;

  private View questionView;

  public OrderItemFragment_ViewBinding(final OrderItemFragment target, View source) {
    this.target = target;

    View view;
    target.myselfTab = Utils.findRequiredViewAsType(source, R.id.myself_tab, "field 'myselfTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.myself_question, "field 'myselfQuestion' and method 'onViewClicked'");
    target.myselfQuestion = Utils.castView(view, R.id.myself_question, "field 'myselfQuestion'", TextView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's handler takes no View, so the click is forwarded without v.
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.myselfRe = Utils.findRequiredViewAsType(source, R.id.myself_re, "field 'myselfRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfTab = null;
    target.myselfQuestion = null;
    target.etSearch = null;
    target.myselfRe = null;

    // questionView is the only view given a listener here, so it is the only one that needs
    // clearing.
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
