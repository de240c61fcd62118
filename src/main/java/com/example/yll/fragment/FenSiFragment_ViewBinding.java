/*
 * Binds FenSiFragment's RecyclerView and placeholder layout by id, failing on a missing or
 * mistyped view; unbind nulls both, and FenSiFragment's network callback checks for that before
 * updating the views.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FenSiFragment_ViewBinding implements Unbinder {
  private FenSiFragment target;

  public FenSiFragment_ViewBinding(FenSiFragment target, View source) {
    this.target = target;

    target.itemFensiRe = Utils.findRequiredViewAsType(source, R.id.item_fensi_re, "field 'itemFensiRe'", RecyclerView.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FenSiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.itemFensiRe = null;
    target.fensi_line = null;
  }
}
