/*
 * Binds the agreement WebView field by id, throwing if the layout lacks it. unbind nulls the field
 * again and throws if called a second time, because target is already cleared.
 */
package com.example.yll.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class AgrmentActivity_ViewBinding implements Unbinder {
  private AgrmentActivity target;

  public AgrmentActivity_ViewBinding(AgrmentActivity target, View source) {
    this.target = target;

    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    AgrmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementWeb = null;
  }
}
