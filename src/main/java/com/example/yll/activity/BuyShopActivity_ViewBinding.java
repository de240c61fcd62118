/*
 * Binds the order-confirmation screen's views into BuyShopActivity's fields and routes clicks from
 * four of them to its onViewClicked(View). The constructor looks up each view by id and fails at
 * once if the layout lacks one. It keeps the clickable views in its own fields so that unbind()
 * can later detach their listeners. unbind() may run only once; it nulls every bound field and
 * drops the listeners, so the binding no longer holds the activity or its views.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

/**
 * Made with the activity and its root view; the activity is held only until unbind().
 */
public class BuyShopActivity_ViewBinding implements Unbinder {
  private BuyShopActivity target;

  /**
   * Kept so unbind() can remove the click listener after target's field is already nulled.
   */
  private View viewBuyShopBack;

  private View viewBuyShopZhanshiAddress;

  private View viewBuyShopAddAddress;

  private View viewBuyShopSureOrder;

  public BuyShopActivity_ViewBinding(final BuyShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.buy_shop_back is absent, so a layout change that drops it
    // fails when the binding is made, not on first use.
    view = Utils.findRequiredView(source, R.id.buy_shop_back, "field 'buyShopBack' and method 'onViewClicked'");
    // castView checks the found view is an ImageButton; a mismatched type in the layout throws
    // here with the field name in the message.
    target.buyShopBack = Utils.castView(view, R.id.buy_shop_back, "field 'buyShopBack'", ImageButton.class);
    viewBuyShopBack = view;
    // The debouncing listener lets only one of several rapid taps through, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buyShopAddress = Utils.findRequiredViewAsType(source, R.id.buy_shop_address, "field 'buyShopAddress'", TextView.class);
    // Both address rows share onViewClicked, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.buy_shop_zhanshi_address, "field 'buyShopZhanshiAddress' and method 'onViewClicked'");
    target.buyShopZhanshiAddress = Utils.castView(view, R.id.buy_shop_zhanshi_address, "field 'buyShopZhanshiAddress'", RelativeLayout.class);
    viewBuyShopZhanshiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_shop_add_address, "field 'buyShopAddAddress' and method 'onViewClicked'");
    target.buyShopAddAddress = Utils.castView(view, R.id.buy_shop_add_address, "field 'buyShopAddAddress'", RelativeLayout.class);
    viewBuyShopAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyShopPic = Utils.findRequiredViewAsType(source, R.id.buy_shop_pic, "field 'buyShopPic'", ImageView.class);
    target.buyShopTitle = Utils.findRequiredViewAsType(source, R.id.buy_shop_title, "field 'buyShopTitle'", TextView.class);
    target.buyShopSl = Utils.findRequiredViewAsType(source, R.id.buy_shop_sl, "field 'buyShopSl'", TextView.class);
    target.buyShopOld = Utils.findRequiredViewAsType(source, R.id.buy_shop_old, "field 'buyShopOld'", TextView.class);
    target.buyShopPrice = Utils.findRequiredViewAsType(source, R.id.buy_shop_price, "field 'buyShopPrice'", TextView.class);
    // Bound from R.id.buy_shop_jy, not an id matching the field name; renaming either side means
    // changing this lookup.
    target.buyShopJe = Utils.findRequiredViewAsType(source, R.id.buy_shop_jy, "field 'buyShopJe'", RelativeLayout.class);
    target.buyShopTotal = Utils.findRequiredViewAsType(source, R.id.buy_shop_total, "field 'buyShopTotal'", TextView.class);
    target.buyShopHj = Utils.findRequiredViewAsType(source, R.id.buy_shop_hj, "field 'buyShopHj'", TextView.class);
    target.buyShopHjTotal = Utils.findRequiredViewAsType(source, R.id.buy_shop_hj_total, "field 'buyShopHjTotal'", TextView.class);
    // The confirm-order button is the last clickable view; a debounced single call matters most
    // here, where one tap should give one order.
    view = Utils.findRequiredView(source, R.id.buy_shop_sure_order, "field 'buyShopSureOrder' and method 'onViewClicked'");
    target.buyShopSureOrder = Utils.castView(view, R.id.buy_shop_sure_order, "field 'buyShopSureOrder'", TextView.class);
    viewBuyShopSureOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyShopName = Utils.findRequiredViewAsType(source, R.id.buy_shop_name, "field 'buyShopName'", TextView.class);
    target.buyShopPhone = Utils.findRequiredViewAsType(source, R.id.buy_shop_phone, "field 'buyShopPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyShopActivity target = this.target;
    // A second unbind() throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity even if a later step
    // throws.
    this.target = null;

    target.buyShopBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.buyShopAddress = null;
    target.buyShopZhanshiAddress = null;
    target.buyShopAddAddress = null;
    target.buyShopPic = null;
    target.buyShopTitle = null;
    target.buyShopSl = null;
    target.buyShopOld = null;
    target.buyShopPrice = null;
    target.buyShopJe = null;
    target.buyShopTotal = null;
    target.buyShopHj = null;
    target.buyShopHjTotal = null;
    target.buyShopSureOrder = null;
    target.buyShopName = null;
    target.buyShopPhone = null;

    // The stored views are still non-null at this point because only the target's fields were
    // cleared above.
    viewBuyShopBack.setOnClickListener(null);
    viewBuyShopBack = null;
    viewBuyShopZhanshiAddress.setOnClickListener(null);
    viewBuyShopZhanshiAddress = null;
    viewBuyShopAddAddress.setOnClickListener(null);
    viewBuyShopAddAddress = null;
    viewBuyShopSureOrder.setOnClickListener(null);
    viewBuyShopSureOrder = null;
  }
}
