/*
 * Connects SearchTab1Fragment's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each id in the given root view and casts it to the field's type,
 * and unbind sets the same ten fields to null, which the fragment's null checks in its network
 * callbacks depend on.
 */
package com.example.yll.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchTab1Fragment_ViewBinding implements Unbinder {
  private SearchTab1Fragment target;

  public SearchTab1Fragment_ViewBinding(SearchTab1Fragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from source or the view has
    // another type, naming the field in its message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.search_recycleview, "field 'recycleview'", SwipeRecyclerView.class);
    target.clarimage = Utils.findRequiredViewAsType(source, R.id.clarimage, "field 'clarimage'", ImageView.class);
    target.historylayout = Utils.findRequiredViewAsType(source, R.id.historylayout, "field 'historylayout'", FlowLayout.class);
    target.whatyoulayout = Utils.findRequiredViewAsType(source, R.id.whatyoulayout, "field 'whatyoulayout'", FlowLayout.class);
    target.llGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_content, "field 'llGoodsContent'", LinearLayout.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
    target.search_lin = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_lin'", LinearLayout.class);
    target.searchQueImg = Utils.findRequiredViewAsType(source, R.id.search_que_img, "field 'searchQueImg'", ImageView.class);
    target.searchQueTv = Utils.findRequiredViewAsType(source, R.id.search_que_tv, "field 'searchQueTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchTab1Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the binding keeps no reference to the
    // fragment.
    this.target = null;

    target.recycleview = null;
    target.clarimage = null;
    target.historylayout = null;
    target.whatyoulayout = null;
    target.llGoodsContent = null;
    target.search_icon = null;
    target.search_lin = null;
    target.searchQueImg = null;
    target.searchQueTv = null;
    target.refreshLayout = null;
  }
}
