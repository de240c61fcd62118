/*
 * Connects HuangjiniVip's layout views to its fields and click handler, and undoes that connection
 * on unbind. The constructor looks up each required view in source and stores a typed reference in
 * the target's fields. For the fourteen clickable ids it attaches a DebouncingOnClickListener that
 * forwards to target.onViewClicked, and it keeps its own reference to each of those views. unbind
 * nulls the target and the twenty-three bound fields, then removes the fourteen listeners. A
 * second call to unbind throws IllegalStateException because the target is already null.
 */
package com.example.yll.fragment.vipfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HuangjiniVip_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and a null value marks the bindings as already released.
   */
  private HuangjiniVip target;

  /**
   * Each view* field holds a view whose listener was set. They are kept apart from the target's
   * fields so unbind can still reach the views after it has nulled those fields.
   */
  private View viewGrid1;

  private View viewGrid2;

  private View viewGrid3;

  private View viewGrid4;

  private View viewGrid5;

  private View viewGrid6;

  private View viewGrid7;

  private View viewGrid8;

  private View viewJinsheng;

  private View viewRb1;

  private View viewRb2;

  private View viewRb3;

  private View viewCopy;

  private View viewMine;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not of the expected class. The description strings name the field and method only so those
   * errors can identify what failed.
   */
  public HuangjiniVip_ViewBinding(HuangjiniVip target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: look it up, cast it into the target field,
    // keep the raw view, and attach the listener.
    view = Utils.findRequiredView(source, R.id.vip_grid1, "field 'vipGrid1' and method 'onViewClicked'");
    target.vipGrid1 = Utils.castView(view, R.id.vip_grid1, "field 'vipGrid1'", LinearLayout.class);
    viewGrid1 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // passing the view on, so onViewClicked receives the view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid2, "field 'vipGrid2' and method 'onViewClicked'");
    target.vipGrid2 = Utils.castView(view, R.id.vip_grid2, "field 'vipGrid2'", LinearLayout.class);
    viewGrid2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid3, "field 'vipGrid3' and method 'onViewClicked'");
    target.vipGrid3 = Utils.castView(view, R.id.vip_grid3, "field 'vipGrid3'", LinearLayout.class);
    viewGrid3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid4, "field 'vipGrid4' and method 'onViewClicked'");
    target.vipGrid4 = Utils.castView(view, R.id.vip_grid4, "field 'vipGrid4'", LinearLayout.class);
    viewGrid4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid5, "field 'vipGrid5' and method 'onViewClicked'");
    target.vipGrid5 = Utils.castView(view, R.id.vip_grid5, "field 'vipGrid5'", LinearLayout.class);
    viewGrid5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid6, "field 'vipGrid6' and method 'onViewClicked'");
    target.vipGrid6 = Utils.castView(view, R.id.vip_grid6, "field 'vipGrid6'", LinearLayout.class);
    viewGrid6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid7, "field 'vipGrid7' and method 'onViewClicked'");
    target.vipGrid7 = Utils.castView(view, R.id.vip_grid7, "field 'vipGrid7'", LinearLayout.class);
    viewGrid7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grid8, "field 'vipGrid8' and method 'onViewClicked'");
    target.vipGrid8 = Utils.castView(view, R.id.vip_grid8, "field 'vipGrid8'", LinearLayout.class);
    viewGrid8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_jinsheng, "field 'vipJinsheng' and method 'onViewClicked'");
    target.vipJinsheng = Utils.castView(view, R.id.vip_jinsheng, "field 'vipJinsheng'", TextView.class);
    viewJinsheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // call, and no raw reference is kept because no listener must be removed later.
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", CircleImageView.class);
    target.vipInvite = Utils.findRequiredViewAsType(source, R.id.vip_invite, "field 'vipInvite'", TextView.class);
    target.vipVenosa = Utils.findRequiredViewAsType(source, R.id.vip_venosa, "field 'vipVenosa'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipBack = Utils.findRequiredViewAsType(source, R.id.vip_back, "field 'vipBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_rb1, "field 'vipRb1' and method 'onViewClicked'");
    target.vipRb1 = Utils.castView(view, R.id.vip_rb1, "field 'vipRb1'", RadioButton.class);
    viewRb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_rb2, "field 'vipRb2' and method 'onViewClicked'");
    target.vipRb2 = Utils.castView(view, R.id.vip_rb2, "field 'vipRb2'", RadioButton.class);
    viewRb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_rb3, "field 'vipRb3' and method 'onViewClicked'");
    target.vipRb3 = Utils.castView(view, R.id.vip_rb3, "field 'vipRb3'", RadioButton.class);
    viewRb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipGr = Utils.findRequiredViewAsType(source, R.id.vip_gr, "field 'vipGr'", RadioGroup.class);
    target.viphy_grid2 = Utils.findRequiredViewAsType(source, R.id.viphy_grid2, "field 'viphy_grid2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vip_copy, "field 'vip_copy' and method 'onViewClicked'");
    target.vip_copy = Utils.castView(view, R.id.vip_copy, "field 'vip_copy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vip_seekbar = Utils.findRequiredViewAsType(source, R.id.vip_seekbar, "field 'vip_seekbar'", SeekBar.class);
    target.vip_process = Utils.findRequiredViewAsType(source, R.id.vip_process, "field 'vip_process'", TextView.class);
    target.hj_vip = Utils.findRequiredViewAsType(source, R.id.hj_vip, "field 'hj_vip'", RelativeLayout.class);
    // vip_mine has only a click handler and no field in the fragment, so the description names
    // only the method and viewMine is its sole reference.
    view = Utils.findRequiredView(source, R.id.vip_mine, "method 'onViewClicked'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: target first, then its fields, then the listeners.
   */
  @Override
  public void unbind() {
    HuangjiniVip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else makes any later call fail at the guard above instead
    // of clearing fields a second time.
    this.target = null;

    target.vipGrid1 = null;
    target.vipGrid2 = null;
    target.vipGrid3 = null;
    target.vipGrid4 = null;
    target.vipGrid5 = null;
    target.vipGrid6 = null;
    target.vipGrid7 = null;
    target.vipGrid8 = null;
    target.vipJinsheng = null;
    target.vipImg = null;
    target.vipInvite = null;
    target.vipVenosa = null;
    target.vipName = null;
    target.vipBack = null;
    target.vipRb1 = null;
    target.vipRb2 = null;
    target.vipRb3 = null;
    target.vipGr = null;
    target.viphy_grid2 = null;
    target.vip_copy = null;
    target.vip_seekbar = null;
    target.vip_process = null;
    target.hj_vip = null;

    // Removing the listeners stops these views from calling onViewClicked on a fragment whose
    // fields are already null.
    viewGrid1.setOnClickListener(null);
    viewGrid1 = null;
    viewGrid2.setOnClickListener(null);
    viewGrid2 = null;
    viewGrid3.setOnClickListener(null);
    viewGrid3 = null;
    viewGrid4.setOnClickListener(null);
    viewGrid4 = null;
    viewGrid5.setOnClickListener(null);
    viewGrid5 = null;
    viewGrid6.setOnClickListener(null);
    viewGrid6 = null;
    viewGrid7.setOnClickListener(null);
    viewGrid7 = null;
    viewGrid8.setOnClickListener(null);
    viewGrid8 = null;
    viewJinsheng.setOnClickListener(null);
    viewJinsheng = null;
    viewRb1.setOnClickListener(null);
    viewRb1 = null;
    viewRb2.setOnClickListener(null);
    viewRb2 = null;
    viewRb3.setOnClickListener(null);
    viewRb3 = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
