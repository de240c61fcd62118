/*
 * Connects InivateActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each required view by id, checks its type and assigns it to the activity's
 * package-level field. The five clickable views get a DebouncingOnClickListener that calls
 * target.onViewClicked, and references to them are kept. unbind then nulls every field and removes
 * those listeners; it may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.gallery.BannerViewPager;

public class InivateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call can detect that the bindings are already gone.
   */
  private InivateActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View ivBackView;

  private View initCopyTvView;

  private View initCopyView;

  private View initSharView;

  private View llPeopleNumView;

  public InivateActivity_ViewBinding(final InivateActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in ButterKnife's error if the layout lacks this id or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing wrapper lets through one click at a time, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, without keeping a reference
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.initInvite = Utils.findRequiredViewAsType(source, R.id.init_invite, "field 'initInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.init_copy_tv, "field 'initCopyTv' and method 'onViewClicked'");
    target.initCopyTv = Utils.castView(view, R.id.init_copy_tv, "field 'initCopyTv'", TextView.class);
    initCopyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.init_copy, "field 'initCopy' and method 'onViewClicked'");
    target.initCopy = Utils.castView(view, R.id.init_copy, "field 'initCopy'", TextView.class);
    initCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.init_shar, "field 'initShar' and method 'onViewClicked'");
    target.initShar = Utils.castView(view, R.id.init_shar, "field 'initShar'", TextView.class);
    initSharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.initImg = Utils.findRequiredViewAsType(source, R.id.init_img, "field 'initImg'", ImageView.class);
    target.total_yq = Utils.findRequiredViewAsType(source, R.id.total_yq, "field 'total_yq'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_people_num, "field 'll_people_num' and method 'onViewClicked'");
    target.ll_people_num = Utils.castView(view, R.id.ll_people_num, "field 'll_people_num'", LinearLayout.class);
    llPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner_view_pager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'banner_view_pager'", BannerViewPager.class);
  }

  /**
   * Nulls every bound field on the activity and detaches the five click listeners, so the views no
   * longer call into the activity.
   */
  @Override
  public void unbind() {
    InivateActivity target = this.target;
    // A second unbind finds target null and throws, not silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.initInvite = null;
    target.initCopyTv = null;
    target.initCopy = null;
    target.initShar = null;
    target.initImg = null;
    target.total_yq = null;
    target.line = null;
    target.ll_people_num = null;
    target.banner_view_pager = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    initCopyTvView.setOnClickListener(null);
    initCopyTvView = null;
    initCopyView.setOnClickListener(null);
    initCopyView = null;
    initSharView.setOnClickListener(null);
    initSharView = null;
    llPeopleNumView.setOnClickListener(null);
    llPeopleNumView = null;
  }
}
