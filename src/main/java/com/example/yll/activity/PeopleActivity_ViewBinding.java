/*
 * Binds the people_web WebView from the given root view into PeopleActivity.peopleWeb, and clears
 * that field again on unbind.
 */
package com.example.yll.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class PeopleActivity_ViewBinding implements Unbinder {
  private PeopleActivity target;

  public PeopleActivity_ViewBinding(PeopleActivity target, View source) {
    this.target = target;

    target.peopleWeb = Utils.findRequiredViewAsType(source, R.id.people_web, "field 'peopleWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    PeopleActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleWeb = null;
  }
}
