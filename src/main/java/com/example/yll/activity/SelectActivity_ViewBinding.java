/*
 * Wires SelectActivity's layout views into its fields and sends clicks on the back button, the
 * delete text and the add row to its one onViewClicked(View) handler. The constructor does all six
 * lookups at once. unbind reverses them and can succeed only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  /**
   * Each clickable view is also kept here. unbind nulls the target's fields before it detaches
   * listeners, so it needs these references to reach the views.
   */
  private View viewSelectBack;

  private View viewSelectDel;

  private View viewSelectAdd;

  /**
   * Each required lookup throws if source lacks the id or the view has another type. A layout
   * missing any of these six ids therefore fails in this constructor, not at first use.
   */
  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_back, "field 'selectBack' and method 'onViewClicked'");
    target.selectBack = Utils.castView(view, R.id.select_back, "field 'selectBack'", ImageButton.class);
    viewSelectBack = view;
    // The anonymous listener captures target and passes the clicked view along. The one handler
    // shared by all three click sources can tell them apart only from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_del, "field 'selectDel' and method 'onViewClicked'");
    target.selectDel = Utils.castView(view, R.id.select_del, "field 'selectDel'", TextView.class);
    viewSelectDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_add, "field 'selectAdd' and method 'onViewClicked'");
    target.selectAdd = Utils.castView(view, R.id.select_add, "field 'selectAdd'", RelativeLayout.class);
    viewSelectAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call find null and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBack = null;
    target.shopTwoTitle = null;
    target.selectDel = null;
    target.toolbar = null;
    target.selectList = null;
    target.selectAdd = null;

    // Detaching the listeners breaks the view-to-listener-to-activity chain that the anonymous
    // classes, which captured target, would otherwise keep.
    viewSelectBack.setOnClickListener(null);
    viewSelectBack = null;
    viewSelectDel.setOnClickListener(null);
    viewSelectDel = null;
    viewSelectAdd.setOnClickListener(null);
    viewSelectAdd = null;
  }
}
