/*
 * Binds BankActivity's five view fields by id and forwards clicks on the back button and the
 * search field to onViewClicked through debouncing listeners. unbind nulls the fields, detaches
 * both listeners and throws if it is called twice.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View backView;

  private View searchView;

  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    View view;
    // The uncast view is fetched first because it is needed both for the cast into the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.bank_back, "field 'bankBack' and method 'onViewClicked'");
    target.bankBack = Utils.castView(view, R.id.bank_back, "field 'bankBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The search EditText is registered for clicks as well as bound, matching the two ids listed
    // in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.bank_search, "field 'bankSearch' and method 'onViewClicked'");
    target.bankSearch = Utils.castView(view, R.id.bank_search, "field 'bankSearch'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", ListView.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.bankSearch = null;
    target.bankList = null;

    // Clearing the listeners drops the anonymous classes, which hold the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
