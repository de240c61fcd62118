/*
 * Binds TeamFragment's teamRe field to the team_re RecyclerView of a root view and clears it on
 * unbind. The lookup fails if that view is missing or is not a RecyclerView. unbind throws on a
 * second call, because target is null by then.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    target.teamRe = Utils.findRequiredViewAsType(source, R.id.team_re, "field 'teamRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamRe = null;
  }
}
