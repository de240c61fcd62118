/*
 * Sets MyFragment's seven @BindView TextView fields from a root view, and unbind sets them back to
 * null.
 */
package com.example.yll.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view is not a TextView.
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meTotal = Utils.findRequiredViewAsType(source, R.id.me_total, "field 'meTotal'", TextView.class);
    target.meJinri = Utils.findRequiredViewAsType(source, R.id.me_jinri, "field 'meJinri'", TextView.class);
    target.meZuori = Utils.findRequiredViewAsType(source, R.id.me_zuori, "field 'meZuori'", TextView.class);
    target.dai_all = Utils.findRequiredViewAsType(source, R.id.dai_all, "field 'dai_all'", TextView.class);
    target.dai_fahuo = Utils.findRequiredViewAsType(source, R.id.dai_fahuo, "field 'dai_fahuo'", TextView.class);
    target.dai_shouhuo = Utils.findRequiredViewAsType(source, R.id.dai_shouhuo, "field 'dai_shouhuo'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // MyFragment's late callbacks rely on meName becoming null here to detect an unbound page.
    target.meName = null;
    target.meTotal = null;
    target.meJinri = null;
    target.meZuori = null;
    target.dai_all = null;
    target.dai_fahuo = null;
    target.dai_shouhuo = null;
  }
}
