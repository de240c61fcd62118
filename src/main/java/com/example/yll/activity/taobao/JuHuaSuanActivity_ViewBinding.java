/*
 * Binds JuHuaSuanActivity's back button, goods list and refresh layout through ButterKnife and
 * nulls them again on unbind. It attaches no click listeners, because the activity registers the
 * back button's listener itself.
 */
package com.example.yll.activity.taobao;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class JuHuaSuanActivity_ViewBinding implements Unbinder {
  private JuHuaSuanActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type.
   */
  public JuHuaSuanActivity_ViewBinding(JuHuaSuanActivity target, View source) {
    this.target = target;

    target.juhuasuan_back = Utils.findRequiredViewAsType(source, R.id.juhuasuan_back, "field 'juhuasuan_back'", ImageButton.class);
    target.juhuasuan_re = Utils.findRequiredViewAsType(source, R.id.juhuasuan_re, "field 'juhuasuan_re'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JuHuaSuanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.juhuasuan_back = null;
    target.juhuasuan_re = null;
    target.refreshLayout = null;
  }
}
