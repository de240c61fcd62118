/*
 * Connects a Classification_Goods_Activity to its layout. The constructor looks up six required
 * views in the source view by id, casts each one to its widget type and stores it in the matching
 * activity field. unbind later sets those same fields back to null.
 */
package com.example.yll.activity.classification;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class Classification_Goods_Activity_ViewBinding implements Unbinder {
  private Classification_Goods_Activity target;

  public Classification_Goods_Activity_ViewBinding(Classification_Goods_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.classifyLeft = Utils.findRequiredViewAsType(source, R.id.classify_left, "field 'classifyLeft'", RecyclerView.class);
    target.classifyRight = Utils.findRequiredViewAsType(source, R.id.classify_right, "field 'classifyRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Classification_Goods_Activity target = this.target;
    // this.target is cleared before the fields, so a second unbind call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.activityMain = null;
    target.classifyLeft = null;
    target.classifyRight = null;
  }
}
