/*
 * Connects VipFragment to its layout: the constructor looks up each view by id, stores it in the
 * matching fragment field, and routes clicks on nine views to onViewClicked, while unbind undoes
 * all of this. A missing required view makes the lookup throw, so the layout must contain every id
 * used here. Clickable views are also kept in private fields, because unbind needs them to detach
 * their listeners. unbind may run only once; a second call throws.
 */
package com.example.yll.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding that has already been released.
   */
  private VipFragment target;

  private View viewVipCopy;

  private View viewVipName;

  private View viewVipGr;

  private View viewVipFf;

  private View viewVipMine;

  private View viewVipRb1;

  private View viewVipRb2;

  private View viewVipRb3;

  private View viewVipBack;

  /**
   * Views that have both a field and a click handler are fetched once with findRequiredView and
   * then cast, so one lookup serves both.
   */
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", CircleImageView.class);
    target.vipInvite = Utils.findRequiredViewAsType(source, R.id.vip_invite, "field 'vipInvite'", TextView.class);
    target.vipVenosa = Utils.findRequiredViewAsType(source, R.id.vip_venosa, "field 'vipVenosa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_name, "field 'vipName' and method 'onViewClicked'");
    target.vipName = Utils.castView(view, R.id.vip_name, "field 'vipName'", TextView.class);
    viewVipName = view;
    // The debouncing listener ignores a tap that comes right after another, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_gr, "field 'vipGr' and method 'onViewClicked'");
    target.vipGr = Utils.castView(view, R.id.vip_gr, "field 'vipGr'", RadioGroup.class);
    viewVipGr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_ff, "field 'vipFf' and method 'onViewClicked'");
    target.vipFf = Utils.castView(view, R.id.vip_ff, "field 'vipFf'", FrameLayout.class);
    viewVipFf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vip_grid2 = Utils.findRequiredViewAsType(source, R.id.vip_grid2, "field 'vip_grid2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vip_mine, "field 'vip_mine' and method 'onViewClicked'");
    target.vip_mine = Utils.castView(view, R.id.vip_mine, "field 'vip_mine'", ImageView.class);
    viewVipMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_copy, "field 'vip_copy' and method 'onViewClicked'");
    target.vip_copy = Utils.castView(view, R.id.vip_copy, "field 'vip_copy'", TextView.class);
    viewVipCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zs_vip = Utils.findRequiredViewAsType(source, R.id.zs_vip, "field 'zs_vip'", RelativeLayout.class);
    // The radio buttons and the back view have no fragment field; only their click listener is
    // set.
    view = Utils.findRequiredView(source, R.id.vip_rb1, "method 'onViewClicked'");
    viewVipRb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_rb2, "method 'onViewClicked'");
    viewVipRb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_rb3, "method 'onViewClicked'");
    viewVipRb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_back, "method 'onViewClicked'");
    viewVipBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // Throws on a second call, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's network callbacks skip their updates after
    // unbinding.
    target.vipImg = null;
    target.vipInvite = null;
    target.vipVenosa = null;
    target.vipName = null;
    target.vipGr = null;
    target.vipFf = null;
    target.vip_grid2 = null;
    target.vip_mine = null;
    target.vip_copy = null;
    target.zs_vip = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    viewVipName.setOnClickListener(null);
    viewVipName = null;
    viewVipGr.setOnClickListener(null);
    viewVipGr = null;
    viewVipFf.setOnClickListener(null);
    viewVipFf = null;
    viewVipMine.setOnClickListener(null);
    viewVipMine = null;
    viewVipCopy.setOnClickListener(null);
    viewVipCopy = null;
    viewVipRb1.setOnClickListener(null);
    viewVipRb1 = null;
    viewVipRb2.setOnClickListener(null);
    viewVipRb2 = null;
    viewVipRb3.setOnClickListener(null);
    viewVipRb3 = null;
    viewVipBack.setOnClickListener(null);
    viewVipBack = null;
  }
}
