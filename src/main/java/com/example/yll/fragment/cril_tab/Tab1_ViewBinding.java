/*
 * Binds Tab1's four view fields by id in the constructor. unbind() sets them to null again, and a
 * second call to unbind() throws IllegalStateException.
 */
package com.example.yll.fragment.cril_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds four Tab1 views by id. unbind() clears them again.
 */
public class Tab1_ViewBinding implements Unbinder {
  /**
   * This is null once unbind() has run, which is how a repeated unbind is detected.
   */
  private Tab1 target;

  public Tab1_ViewBinding(Tab1 target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.cril_src = Utils.findRequiredViewAsType(source, R.id.cril_src, "field 'cril_src'", SwipeRecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.xiangyou_ding = Utils.findRequiredViewAsType(source, R.id.xiangyou_ding, "field 'xiangyou_ding'", ImageView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Tab1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cril_src = null;
    target.refresh_layout = null;
    target.xiangyou_ding = null;
    target.tab1 = null;
  }
}
