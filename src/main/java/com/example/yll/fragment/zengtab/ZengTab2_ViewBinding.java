/*
 * ButterKnife binding for ZengTab2: the constructor looks up four views by id and assigns them to
 * the fragment's fields. It attaches no listeners, so unbind only nulls those fields and clears
 * its target.
 */
package com.example.yll.fragment.zengtab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class ZengTab2_ViewBinding implements Unbinder {
  private ZengTab2 target;

  public ZengTab2_ViewBinding(ZengTab2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type.
    target.zengtab2Total = Utils.findRequiredViewAsType(source, R.id.zengtab2_total, "field 'zengtab2Total'", TextView.class);
    target.zengtab2Yjtotal = Utils.findRequiredViewAsType(source, R.id.zengtab2_yjtotal, "field 'zengtab2Yjtotal'", TextView.class);
    target.zengtab2Re = Utils.findRequiredViewAsType(source, R.id.zengtab2_re, "field 'zengtab2Re'", RecyclerView.class);
    target.fensi_line = Utils.findRequiredViewAsType(source, R.id.fensi_line, "field 'fensi_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZengTab2 target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zengtab2Total = null;
    target.zengtab2Yjtotal = null;
    target.zengtab2Re = null;
    target.fensi_line = null;
  }
}
