/*
 * Looks up eleven views of Search_Activity's layout by id and assigns them to the activity's
 * fields, then nulls them again on unbind. No listeners are attached here; Search_Activity wires
 * its clicks itself in initViews and initBundle.
 */
package com.example.yll.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Search_Activity_ViewBinding implements Unbinder {
  private Search_Activity target;

  public Search_Activity_ViewBinding(Search_Activity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the layout or the view has another type. A layout change therefore fails at bind time rather
    // than as a later null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.rlContent1 = Utils.findRequiredViewAsType(source, R.id.rl_content_1, "field 'rlContent1'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.search_tab, "field 'xTablayout'", TabLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    target.iv_close_phone = Utils.findRequiredViewAsType(source, R.id.iv_close_phone, "field 'iv_close_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    Search_Activity target = this.target;
    // Guards against a second unbind: target is already null then, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references. Only fields need clearing because
    // no listeners were attached.
    target.ivBack = null;
    target.ivSearch = null;
    target.toolbar = null;
    target.flTitle = null;
    target.rlContent1 = null;
    target.recycleview = null;
    target.etSearch = null;
    target.viewpager = null;
    target.xTablayout = null;
    target.tvSearch = null;
    target.iv_close_phone = null;
  }
}
