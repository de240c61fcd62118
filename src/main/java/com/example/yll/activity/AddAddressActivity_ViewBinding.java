/*
 * Binds AddAddressActivity's nine view fields by id and forwards clicks on the back button, area
 * field and submit button to onViewClicked through debouncing listeners. unbind nulls the fields
 * and detaches those three listeners. It may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View addressBackView;

  private View areaView;

  private View addButtonView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView instead of findRequiredViewAsType, because the
    // uncast view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.add_address_back, "field 'addAddressBack' and method 'onViewClicked'");
    target.addAddressBack = Utils.castView(view, R.id.add_address_back, "field 'addAddressBack'", ImageButton.class);
    addressBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addAddressName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'addAddressName'", EditText.class);
    target.addAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'addAddressPhone'", EditText.class);
    // The area EditText is bound for clicks as well as text, so tapping it reaches the activity's
    // area picker case.
    view = Utils.findRequiredView(source, R.id.add_address_area, "field 'addAddressArea' and method 'onViewClicked'");
    target.addAddressArea = Utils.castView(view, R.id.add_address_area, "field 'addAddressArea'", EditText.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addAddressAddress = Utils.findRequiredViewAsType(source, R.id.add_address_address, "field 'addAddressAddress'", EditText.class);
    target.addAddressIsdefault = Utils.findRequiredViewAsType(source, R.id.add_address_isdefault, "field 'addAddressIsdefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_address_add, "field 'addAddressAdd' and method 'onViewClicked'");
    target.addAddressAdd = Utils.castView(view, R.id.add_address_add, "field 'addAddressAdd'", TextView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.addAddressName = null;
    target.addAddressPhone = null;
    target.addAddressArea = null;
    target.addAddressAddress = null;
    target.addAddressIsdefault = null;
    target.addAddressAdd = null;

    // Removing the listeners releases the anonymous classes, which capture the activity through
    // target.
    addressBackView.setOnClickListener(null);
    addressBackView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
