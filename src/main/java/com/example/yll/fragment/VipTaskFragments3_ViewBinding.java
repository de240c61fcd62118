/*
 * ButterKnife binding for VipTaskFragments3. It finds the task_re RecyclerView in the given view
 * and assigns it to taskRe, throwing if the view is missing or has another type. unbind clears the
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.example.yll.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class VipTaskFragments3_ViewBinding implements Unbinder {
  private VipTaskFragments3 target;

  @UiThread
  public VipTaskFragments3_ViewBinding(VipTaskFragments3 target, View source) {
    this.target = target;

    target.taskRe = Utils.findRequiredViewAsType(source, R.id.task_re, "field 'taskRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipTaskFragments3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRe = null;
  }
}
