/*
 * Connects a VideoFragment to its inflated view in ButterKnife's generated form. The constructor
 * looks up each annotated view by id, casts it into the matching fragment field and, for the seven
 * clickable ones, installs a debouncing listener that forwards to target.onViewClicked. Those
 * seven views are also kept in private fields so that unbind can remove their listeners after it
 * has nulled every fragment field. VideoFragment creates one binding per onCreateView through
 * ButterKnife.bind and calls unbind from onDestroyView; a second unbind throws.
 */
package com.example.yll.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the marker that the bindings
   * are still live.
   */
  private VideoFragment target;

  /**
   * Each of these holds a view that received a click listener, so unbind can clear the listener
   * even after the fragment's own field is nulled.
   */
  private View videoClickView;

  private View backView;

  private View shareLineView;

  private View zhuanLineView;

  private View wenanView;

  private View shareView;

  private View boView;

  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the field and method in the error message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.dou_item_video, "field 'douItemVideo' and method 'onViewClicked'");
    target.douItemVideo = Utils.castView(view, R.id.dou_item_video, "field 'douItemVideo'", VideoView.class);
    videoClickView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a double tap does not open the share popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dou_item_back, "field 'douItemBack' and method 'onViewClicked'");
    target.douItemBack = Utils.castView(view, R.id.dou_item_back, "field 'douItemBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.douItemZan = Utils.findRequiredViewAsType(source, R.id.dou_item_zan, "field 'douItemZan'", TextView.class);
    target.douItemPic = Utils.findRequiredViewAsType(source, R.id.dou_item_pic, "field 'douItemPic'", ImageView.class);
    target.douItemTitle = Utils.findRequiredViewAsType(source, R.id.dou_item_title, "field 'douItemTitle'", TextView.class);
    target.douItemYuan = Utils.findRequiredViewAsType(source, R.id.dou_item_yuan, "field 'douItemYuan'", TextView.class);
    target.douItemOld = Utils.findRequiredViewAsType(source, R.id.dou_item_old, "field 'douItemOld'", TextView.class);
    target.douItemQuan = Utils.findRequiredViewAsType(source, R.id.dou_item_quan, "field 'douItemQuan'", TextView.class);
    target.shareJiang = Utils.findRequiredViewAsType(source, R.id.share_jiang, "field 'shareJiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dou_item_line_share, "field 'douItemLineShare' and method 'onViewClicked'");
    target.douItemLineShare = Utils.castView(view, R.id.dou_item_line_share, "field 'douItemLineShare'", LinearLayout.class);
    shareLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goumaiSheng = Utils.findRequiredViewAsType(source, R.id.goumai_sheng, "field 'goumaiSheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dou_item_line_zhuan, "field 'douItemLineZhuan' and method 'onViewClicked'");
    target.douItemLineZhuan = Utils.castView(view, R.id.dou_item_line_zhuan, "field 'douItemLineZhuan'", LinearLayout.class);
    zhuanLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.douItemRe = Utils.findRequiredViewAsType(source, R.id.dou_item_re, "field 'douItemRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dou_item_wenan, "field 'douItemWenan' and method 'onViewClicked'");
    target.douItemWenan = Utils.castView(view, R.id.dou_item_wenan, "field 'douItemWenan'", TextView.class);
    wenanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dou_item_share, "field 'douItemShare' and method 'onViewClicked'");
    target.douItemShare = Utils.castView(view, R.id.dou_item_share, "field 'douItemShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dou_item_bo, "field 'douItemBo' and method 'onViewClicked'");
    target.douItemBo = Utils.castView(view, R.id.dou_item_bo, "field 'douItemBo'", ImageView.class);
    boView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.douRe = Utils.findRequiredViewAsType(source, R.id.dou_re, "field 'douRe'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Clearing target first makes a repeated call fail fast instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's own null checks on douItemVideo keep later lifecycle callbacks
    // from touching the released view.
    target.douItemVideo = null;
    target.douItemBack = null;
    target.toolbar = null;
    target.douItemZan = null;
    target.douItemPic = null;
    target.douItemTitle = null;
    target.douItemYuan = null;
    target.douItemOld = null;
    target.douItemQuan = null;
    target.shareJiang = null;
    target.douItemLineShare = null;
    target.goumaiSheng = null;
    target.douItemLineZhuan = null;
    target.douItemRe = null;
    target.douItemWenan = null;
    target.douItemShare = null;
    target.douItemBo = null;
    target.douRe = null;

    // Removing the listeners breaks the reference from each view back to this binding and the
    // fragment.
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareLineView.setOnClickListener(null);
    shareLineView = null;
    zhuanLineView.setOnClickListener(null);
    zhuanLineView = null;
    wenanView.setOnClickListener(null);
    wenanView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    boView.setOnClickListener(null);
    boView = null;
  }
}
