/*
 * Finds the RecyclerView with id touka_re in the given view and assigns it to the fragment's
 * toukaRe field. unbind nulls that field and the target, and throws IllegalStateException if it is
 * called again.
 */
package com.example.yll.fragment.ToukaFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ToukaF1_ViewBinding implements Unbinder {
  private ToukaF1 target;

  public ToukaF1_ViewBinding(ToukaF1 target, View source) {
    this.target = target;

    target.toukaRe = Utils.findRequiredViewAsType(source, R.id.touka_re, "field 'toukaRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToukaF1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toukaRe = null;
  }
}
