/*
 * ButterKnife binding for JingDongHomeActivity. The constructor looks up each of the twelve
 * @BindView views in the given root by id and stores it in the matching field of the activity. A
 * missing view or one of the wrong type makes the lookup fail instead of leaving a null field.
 * unbind releases those references, and it can run only once per binding.
 */
package com.example.yll.activity.jingdong;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.flyco.tablayout.SlidingTabLayout;

public class JingDongHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mark the binding as cleared.
   */
  private JingDongHomeActivity target;

  public JingDongHomeActivity_ViewBinding(JingDongHomeActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message when this id is missing from the layout
    // or its view has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSousuo = Utils.findRequiredViewAsType(source, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
    target.sao = Utils.findRequiredViewAsType(source, R.id.sao, "field 'sao'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.shoppingcart = Utils.findRequiredViewAsType(source, R.id.shoppingcart, "field 'shoppingcart'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.jd_search = Utils.findRequiredViewAsType(source, R.id.jd_search, "field 'jd_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JingDongHomeActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before the views are nulled, so later calls see it as
    // cleared.
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object may still be
    // referenced.
    target.ivLogo = null;
    target.tvTitle = null;
    target.ivSousuo = null;
    target.sao = null;
    target.tvSearch = null;
    target.shoppingcart = null;
    target.llTop = null;
    target.toolbar = null;
    target.appBar = null;
    target.tab = null;
    target.viewpager = null;
    target.jd_search = null;
  }
}
