/*
 * Assigns the fragment's recycleview and refreshLayout fields from views found by id under the
 * given root, and unbind sets both back to null.
 */
package com.example.yll.fragment.home_tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GuessYouLikeFragment_ViewBinding implements Unbinder {
  private GuessYouLikeFragment target;

  public GuessYouLikeFragment_ViewBinding(GuessYouLikeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and names the field in the message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GuessYouLikeFragment target = this.target;
    // target is cleared below, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
  }
}
