/*
 * Connects ShopShareActivity's layout to its fields. The constructor looks up and type-checks
 * thirty-seven views, and eleven of them get a listener that forwards to the single
 * onViewClicked(View): the back button, the large image, four check boxes, and the save, copy and
 * share texts. The remaining views are bound without listeners, including the block from tab1 to
 * soulue_nsv. unbind nulls every bound field, detaches all eleven listeners through the saved view
 * references, and throws if called a second time.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ShopShareActivity_ViewBinding implements Unbinder {
  private ShopShareActivity target;

  /**
   * There is one saved reference per clickable view. unbind uses these instead of the target's
   * fields, which it has already nulled by the time it removes listeners.
   */
  private View viewShopShareBack;

  private View viewShopShareBig;

  private View viewShopShareJin;

  private View viewShopShareSave;

  private View viewShopShareCopy;

  private View viewShopShareXsYj;

  private View viewShopShareXsYqm;

  private View viewShopShareCopyTkl;

  private View viewShopShareCopyWenan;

  private View viewShopShareSharePic;

  private View viewPicSelect;

  /**
   * Lookups run in the order written. The first missing id or wrong view type throws
   * IllegalStateException, leaving the fields assigned before it set and the rest unset.
   */
  public ShopShareActivity_ViewBinding(final ShopShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shop_share_back, "field 'shopShareBack' and method 'onViewClicked'");
    target.shopShareBack = Utils.castView(view, R.id.shop_share_back, "field 'shopShareBack'", ImageButton.class);
    viewShopShareBack = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes in while an earlier one is
    // still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same handler, so that argument is the only
        // thing telling the activity which of the eleven controls fired.
        target.onViewClicked(v);
      }
    });
    // These views get the one-step typed lookup because no click handler is attached to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopShareShouyi = Utils.findRequiredViewAsType(source, R.id.shop_share_shouyi, "field 'shopShareShouyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_share_big, "field 'shopShareBig' and method 'onViewClicked'");
    target.shopShareBig = Utils.castView(view, R.id.shop_share_big, "field 'shopShareBig'", ImageView.class);
    viewShopShareBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_share_jin, "field 'shopShareJin' and method 'onViewClicked'");
    // A check box wired this way reports clicks, not changes of checked state. Calls to setChecked
    // from code never reach onViewClicked.
    target.shopShareJin = Utils.castView(view, R.id.shop_share_jin, "field 'shopShareJin'", CheckBox.class);
    viewShopShareJin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
    // this class.
    target.shopShareRe = Utils.findRequiredViewAsType(source, R.id.shop_share_re, "field 'shopShareRe'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_share_save, "field 'shopShareSave' and method 'onViewClicked'");
    target.shopShareSave = Utils.castView(view, R.id.shop_share_save, "field 'shopShareSave'", TextView.class);
    viewShopShareSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_share_copy, "field 'shopShareCopy' and method 'onViewClicked'");
    target.shopShareCopy = Utils.castView(view, R.id.shop_share_copy, "field 'shopShareCopy'", TextView.class);
    viewShopShareCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Seven text views in a row are bound without listeners. Their order here matches their order
    // in unbind but has no other effect.
    target.shopShareContent = Utils.findRequiredViewAsType(source, R.id.shop_share_content, "field 'shopShareContent'", TextView.class);
    target.shopShareTitle = Utils.findRequiredViewAsType(source, R.id.shop_share_title, "field 'shopShareTitle'", TextView.class);
    target.shopSharePrice = Utils.findRequiredViewAsType(source, R.id.shop_share_price, "field 'shopSharePrice'", TextView.class);
    target.shopShareQuan = Utils.findRequiredViewAsType(source, R.id.shop_share_quan, "field 'shopShareQuan'", TextView.class);
    target.shopShareTkl = Utils.findRequiredViewAsType(source, R.id.shop_share_tkl, "field 'shopShareTkl'", TextView.class);
    target.shopShareYj = Utils.findRequiredViewAsType(source, R.id.shop_share_yj, "field 'shopShareYj'", TextView.class);
    target.shopShareYqm = Utils.findRequiredViewAsType(source, R.id.shop_share_yqm, "field 'shopShareYqm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_share_xs_yj, "field 'shopShareXsYj' and method 'onViewClicked'");
    // Same check-box wiring as above. A tap produces a click callback carrying this view.
    target.shopShareXsYj = Utils.castView(view, R.id.shop_share_xs_yj, "field 'shopShareXsYj'", CheckBox.class);
    viewShopShareXsYj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_share_xs_yqm, "field 'shopShareXsYqm' and method 'onViewClicked'");
    target.shopShareXsYqm = Utils.castView(view, R.id.shop_share_xs_yqm, "field 'shopShareXsYqm'", CheckBox.class);
    viewShopShareXsYqm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four clickable views in a row follow the identical pattern of lookup, cast, save reference
    // and forward to the handler.
    view = Utils.findRequiredView(source, R.id.shop_share_copy_tkl, "field 'shopShareCopyTkl' and method 'onViewClicked'");
    target.shopShareCopyTkl = Utils.castView(view, R.id.shop_share_copy_tkl, "field 'shopShareCopyTkl'", TextView.class);
    viewShopShareCopyTkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_share_copy_wenan, "field 'shopShareCopyWenan' and method 'onViewClicked'");
    target.shopShareCopyWenan = Utils.castView(view, R.id.shop_share_copy_wenan, "field 'shopShareCopyWenan'", TextView.class);
    viewShopShareCopyWenan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_share_share_pic, "field 'shopShareSharePic' and method 'onViewClicked'");
    target.shopShareSharePic = Utils.castView(view, R.id.shop_share_share_pic, "field 'shopShareSharePic'", TextView.class);
    viewShopShareSharePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // picSelect is the last clickable view. Everything bound after it takes no listener and needs
    // no saved reference.
    view = Utils.findRequiredView(source, R.id.pic_select, "field 'picSelect' and method 'onViewClicked'");
    target.picSelect = Utils.castView(view, R.id.pic_select, "field 'picSelect'", CheckBox.class);
    viewPicSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fifteen display views follow, from tab1 to soulue_nsv. Names like tuiguang_re and soulue_nsv
    // are assigned directly, so they must match the target's field names exactly.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    target.soulueImg = Utils.findRequiredViewAsType(source, R.id.soulue_img, "field 'soulueImg'", ImageView.class);
    target.soulueTitle = Utils.findRequiredViewAsType(source, R.id.soulue_title, "field 'soulueTitle'", TextView.class);
    target.soulueYh = Utils.findRequiredViewAsType(source, R.id.soulue_yh, "field 'soulueYh'", TextView.class);
    target.soulueOlder = Utils.findRequiredViewAsType(source, R.id.soulue_older, "field 'soulueOlder'", TextView.class);
    target.soulueQuan = Utils.findRequiredViewAsType(source, R.id.soulue_quan, "field 'soulueQuan'", TextView.class);
    target.soulueEwm = Utils.findRequiredViewAsType(source, R.id.soulue_ewm, "field 'soulueEwm'", ImageView.class);
    target.tuiguang_re = Utils.findRequiredViewAsType(source, R.id.tuiguang_re, "field 'tuiguang_re'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    // Cast is checked against ScrollView, so the view with this id must be a ScrollView or a
    // subclass of it.
    target.soulue_nsv = Utils.findRequiredViewAsType(source, R.id.soulue_nsv, "field 'soulue_nsv'", ScrollView.class);
  }

  /**
   * Clears every reference this binder created. The activity should call it once, when its views
   * are no longer used.
   */
  @Override
  public void unbind() {
    ShopShareActivity target = this.target;
    // A second call sees the already-nulled target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches one of these thirty-seven fields gets a
    // NullPointerException.
    target.shopShareBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.shopShareShouyi = null;
    target.shopShareBig = null;
    target.shopShareJin = null;
    target.shopShareRe = null;
    target.shopShareSave = null;
    target.shopShareCopy = null;
    target.shopShareContent = null;
    target.shopShareTitle = null;
    target.shopSharePrice = null;
    target.shopShareQuan = null;
    target.shopShareTkl = null;
    target.shopShareYj = null;
    target.shopShareYqm = null;
    target.shopShareXsYj = null;
    target.shopShareXsYqm = null;
    target.shopShareCopyTkl = null;
    target.shopShareCopyWenan = null;
    target.shopShareSharePic = null;
    target.picSelect = null;
    target.tab1 = null;
    target.soulueImg = null;
    target.soulueTitle = null;
    target.soulueYh = null;
    target.soulueOlder = null;
    target.soulueQuan = null;
    target.soulueEwm = null;
    target.tuiguang_re = null;
    target.img1 = null;
    target.img2 = null;
    target.line1 = null;
    target.img3 = null;
    target.img4 = null;
    target.line2 = null;
    target.soulue_nsv = null;

    // Each listener captured the activity, so removing it stops the views from keeping the
    // activity reachable. Nulling the saved reference then releases the view from this binder.
    viewShopShareBack.setOnClickListener(null);
    viewShopShareBack = null;
    viewShopShareBig.setOnClickListener(null);
    viewShopShareBig = null;
    viewShopShareJin.setOnClickListener(null);
    viewShopShareJin = null;
    viewShopShareSave.setOnClickListener(null);
    viewShopShareSave = null;
    viewShopShareCopy.setOnClickListener(null);
    viewShopShareCopy = null;
    viewShopShareXsYj.setOnClickListener(null);
    viewShopShareXsYj = null;
    viewShopShareXsYqm.setOnClickListener(null);
    viewShopShareXsYqm = null;
    viewShopShareCopyTkl.setOnClickListener(null);
    viewShopShareCopyTkl = null;
    viewShopShareCopyWenan.setOnClickListener(null);
    viewShopShareCopyWenan = null;
    viewShopShareSharePic.setOnClickListener(null);
    viewShopShareSharePic = null;
    viewPicSelect.setOnClickListener(null);
    viewPicSelect = null;
  }
}
