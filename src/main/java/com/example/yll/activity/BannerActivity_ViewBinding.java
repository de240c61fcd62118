/*
 * Connects BannerActivity's views to its fields and sends taps on two of them to one click
 * handler. The constructor looks up each view by id in the source view, casts it and stores it on
 * the target. It keeps the clickable views so that unbind can clear both the fields and the
 * listeners.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.youth.banner.Banner;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  /**
   * Kept only so that unbind can remove the click listener this class put on the banner_down view.
   */
  private View viewBannerDown;

  /**
   * Same role as viewBannerDown, for the banner_re view.
   */
  private View viewBannerRe;

  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException, using this description, if the
    // layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.banner_down, "field 'bannerDown' and method 'onViewClicked'");
    target.bannerDown = Utils.castView(view, R.id.banner_down, "field 'bannerDown'", ImageButton.class);
    viewBannerDown = view;
    // DebouncingOnClickListener ignores repeat taps that come in too quickly, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looks up the view and checks its type in one call, for views that have no click binding.
    target.bannerBanner = Utils.findRequiredViewAsType(source, R.id.banner_banner, "field 'bannerBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.banner_re, "field 'bannerRe' and method 'onViewClicked'");
    target.bannerRe = Utils.castView(view, R.id.banner_re, "field 'bannerRe'", RelativeLayout.class);
    viewBannerRe = view;
    // Both clickable views share the target's onViewClicked, which tells them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner_line = Utils.findRequiredViewAsType(source, R.id.banner_line, "field 'banner_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerDown = null;
    target.bannerBanner = null;
    target.bannerRe = null;
    target.banner_line = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewBannerDown.setOnClickListener(null);
    viewBannerDown = null;
    viewBannerRe.setOnClickListener(null);
    viewBannerRe = null;
  }
}
