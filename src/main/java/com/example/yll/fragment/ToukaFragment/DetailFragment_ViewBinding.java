/*
 * Looks up the RecyclerView with id detail_re in the given view and stores it in the fragment's
 * detailRe field. unbind clears that field and the target reference, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.example.yll.fragment.ToukaFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    target.detailRe = Utils.findRequiredViewAsType(source, R.id.detail_re, "field 'detailRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRe = null;
  }
}
