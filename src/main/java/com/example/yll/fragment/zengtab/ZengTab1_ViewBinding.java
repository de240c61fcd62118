/*
 * ButterKnife binding for ZengTab1: the constructor looks up the recycler view, the shiyong_depos
 * text and the fensi_line layout in the given view and writes them into the fragment. It also
 * routes clicks on shiyong_depos to onViewClicked. unbind reverses all of this exactly once.
 */
package com.example.yll.fragment.zengtab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZengTab1_ViewBinding implements Unbinder {
  private ZengTab1 target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View shiyongDeposView;

  public ZengTab1_ViewBinding(final ZengTab1 target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, with the quoted text naming the field in the
    // message.
    target.zengReTab1 = Utils.findRequiredViewAsType(source, R.id.zeng_re_tab1, "field 'zengReTab1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shiyong_depos, "field 'shiyongDepos' and method 'onViewClicked'");
    target.shiyongDepos = Utils.castView(view, R.id.shiyong_depos, "field 'shiyongDepos'", TextView.class);
    shiyongDeposView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZengTab1 target = this.target;
    // Guards against a second unbind. target is nulled first so the guard holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengReTab1 = null;
    target.shiyongDepos = null;
    target.fensi_line = null;

    shiyongDeposView.setOnClickListener(null);
    shiyongDeposView = null;
  }
}
