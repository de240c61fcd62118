/*
 * Connects SearchTab2Fragment's searchIcon field to the ImageView with id search_icon in a given
 * root view, and clears that field on unbind. The constructor does the lookup and keeps the
 * target; unbind releases it.
 */
package com.example.yll.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class SearchTab2Fragment_ViewBinding implements Unbinder {
  private SearchTab2Fragment target;

  public SearchTab2Fragment_ViewBinding(SearchTab2Fragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchTab2Fragment target = this.target;
    // A null target means unbind has already run, so a second call throws; each binding can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
  }
}
