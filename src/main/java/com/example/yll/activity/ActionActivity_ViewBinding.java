/*
 * Looks up ActionActivity's three views by id and assigns them to its fields, throwing if a view
 * is missing or has the wrong type. unbind nulls those fields again and may run only once.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ActionActivity_ViewBinding implements Unbinder {
  private ActionActivity target;

  public ActionActivity_ViewBinding(ActionActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields are nulled makes a second unbind find null and throw
    // instead of running twice.
    ActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.toolbar = null;
  }
}
