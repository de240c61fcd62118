/*
 * Binds VipTaskFragments1.taskRe to the R.id.task_re view and throws if that view is missing or is
 * not a RecyclerView. unbind clears the field and works only once; a second call throws
 * IllegalStateException.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class VipTaskFragments1_ViewBinding implements Unbinder {
  private VipTaskFragments1 target;

  public VipTaskFragments1_ViewBinding(VipTaskFragments1 target, View source) {
    this.target = target;

    target.taskRe = Utils.findRequiredViewAsType(source, R.id.task_re, "field 'taskRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipTaskFragments1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRe = null;
  }
}
