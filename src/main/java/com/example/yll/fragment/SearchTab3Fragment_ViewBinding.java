/*
 * Binds SearchTab3Fragment's searchIcon field to the search_icon ImageView of a root view and sets
 * it back to null on unbind. The lookup fails if that view is missing or is not an ImageView.
 */
package com.example.yll.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class SearchTab3Fragment_ViewBinding implements Unbinder {
  private SearchTab3Fragment target;

  public SearchTab3Fragment_ViewBinding(SearchTab3Fragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchTab3Fragment target = this.target;
    // Once unbind has cleared target, any repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
  }
}
