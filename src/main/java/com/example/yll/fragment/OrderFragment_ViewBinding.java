/*
 * Binds OrderFragment's question text, search box and order list, and sends clicks on the first
 * two to its onViewClicked(View). The two clickable views are kept in fields so that unbind can
 * detach their listeners after the fragment's fields are nulled. The list gets no listener and is
 * only looked up.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View questionView;

  private View searchView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.myself_question, "field 'myselfQuestion' and method 'onViewClicked'");
    target.myselfQuestion = Utils.castView(view, R.id.myself_question, "field 'myselfQuestion'", TextView.class);
    questionView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myselfRe = Utils.findRequiredViewAsType(source, R.id.myself_re, "field 'myselfRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfQuestion = null;
    target.etSearch = null;
    target.myselfRe = null;

    // Removing the listeners stops them from calling into a fragment whose views have been
    // released.
    questionView.setOnClickListener(null);
    questionView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
