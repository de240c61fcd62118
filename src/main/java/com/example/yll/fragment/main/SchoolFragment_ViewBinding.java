/*
 * Links SchoolFragment's recycleview field to its view and clears the field when unbind is called.
 */
package com.example.yll.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or if that view is not a SwipeRecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    // target is set to null on the first unbind, so any later call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
