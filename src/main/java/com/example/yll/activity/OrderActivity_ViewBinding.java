/*
 * Connects OrderActivity's fields to views in its layout and sends clicks on the back button and
 * both radio buttons to onViewClicked. The constructor looks up each required view by id and casts
 * it to the field's type. It also keeps its own references to the three clickable views so that
 * unbind can detach their listeners. unbind nulls every activity field, removes those listeners,
 * and may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept here because unbind nulls the activity's fields first and still needs these views to
   * remove their listeners.
   */
  private View jingxuanBackView;

  private View rb1View;

  private View rb2View;

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.jingxuan_back, "field 'jingxuanBack' and method 'onViewClicked'");
    target.jingxuanBack = Utils.castView(view, R.id.jingxuan_back, "field 'jingxuanBack'", ImageButton.class);
    jingxuanBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so one typed lookup is enough.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderFf = Utils.findRequiredViewAsType(source, R.id.order_ff, "field 'orderFf'", FrameLayout.class);
    // view_transparent is a plain View, so no cast is needed.
    target.view_transparent = Utils.findRequiredView(source, R.id.view_transparent, "field 'view_transparent'");
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingxuanBack = null;
    target.rb1 = null;
    target.rb2 = null;
    target.toolbar = null;
    target.orderFf = null;
    target.view_transparent = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which reference the
    // activity.
    jingxuanBackView.setOnClickListener(null);
    jingxuanBackView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
  }
}
