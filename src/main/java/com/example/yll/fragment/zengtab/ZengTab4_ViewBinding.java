/*
 * ButterKnife binding for ZengTab4: the constructor assigns the recycler view and fensi_line from
 * the given view, and unbind nulls both, exactly once.
 */
package com.example.yll.fragment.zengtab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZengTab4_ViewBinding implements Unbinder {
  private ZengTab4 target;

  public ZengTab4_ViewBinding(ZengTab4 target, View source) {
    this.target = target;

    target.zengtab4Re = Utils.findRequiredViewAsType(source, R.id.zengtab4_re, "field 'zengtab4Re'", RecyclerView.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZengTab4 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengtab4Re = null;
    target.fensi_line = null;
  }
}
