/*
 * ButterKnife binding for ZengTab3: the constructor assigns the recycler view and fensi_line from
 * the given view, and unbind nulls both, exactly once.
 */
package com.example.yll.fragment.zengtab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZengTab3_ViewBinding implements Unbinder {
  private ZengTab3 target;

  public ZengTab3_ViewBinding(ZengTab3 target, View source) {
    this.target = target;

    target.zengReTab3 = Utils.findRequiredViewAsType(source, R.id.zeng_re_tab3, "field 'zengReTab3'", RecyclerView.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZengTab3 target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengReTab3 = null;
    target.fensi_line = null;
  }
}
