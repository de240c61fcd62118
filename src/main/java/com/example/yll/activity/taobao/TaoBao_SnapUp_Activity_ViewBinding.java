/*
 * Connects the seven @BindView fields of TaoBao_SnapUp_Activity to views found under a source
 * view, and clears them again. The constructor must run before the activity touches those fields.
 * unbind is allowed once, and afterwards every bound field is null.
 */
package com.example.yll.activity.taobao;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaoBao_SnapUp_Activity_ViewBinding implements Unbinder {
  private TaoBao_SnapUp_Activity target;

  public TaoBao_SnapUp_Activity_ViewBinding(TaoBao_SnapUp_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.bao_sao, "field 'iv_back'", ImageButton.class);
    target.taobao_re = Utils.findRequiredViewAsType(source, R.id.taobao_re, "field 'taobao_re'", SwipeRecyclerView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.taobao_relat = Utils.findRequiredViewAsType(source, R.id.taobao_relat, "field 'taobao_relat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaoBao_SnapUp_Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.taobao_re = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.taobao_relat = null;
  }
}
