/*
 * Fills BigPicActivity's fields from the source view and makes the product image, download button
 * and title send taps to onViewClicked. The three clickable views are also kept in this class's
 * own fields so unbind can remove their listeners. The other eleven views are only looked up,
 * type-checked and stored.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class BigPicActivity_ViewBinding implements Unbinder {
  private BigPicActivity target;

  /**
   * Holds the same view as target.soulueImg. This copy lets unbind remove the listener after the
   * target's field is cleared.
   */
  private View viewSoulueImg;

  /**
   * Kept for unbind, for the download button.
   */
  private View viewSoulueDown;

  /**
   * Kept for unbind, for the title text.
   */
  private View viewSoulueTitle;

  public BigPicActivity_ViewBinding(final BigPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the layout. castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.soulue_img, "field 'soulueImg' and method 'onViewClicked'");
    target.soulueImg = Utils.castView(view, R.id.soulue_img, "field 'soulueImg'", ImageView.class);
    viewSoulueImg = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap closes the screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.soulue_down, "field 'soulueDown' and method 'onViewClicked'");
    target.soulueDown = Utils.castView(view, R.id.soulue_down, "field 'soulueDown'", ImageButton.class);
    viewSoulueDown = view;
    // A tap on the download button goes to the same handler. There it takes the scroll-view
    // capture and share branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.soulue_title, "field 'soulueTitle' and method 'onViewClicked'");
    target.soulueTitle = Utils.castView(view, R.id.soulue_title, "field 'soulueTitle'", TextView.class);
    viewSoulueTitle = view;
    // The title has the same listener type. Its id sends it to the close branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each view is only found and type-checked, with no click binding.
    target.soulueYh = Utils.findRequiredViewAsType(source, R.id.soulue_yh, "field 'soulueYh'", TextView.class);
    target.soulueOlder = Utils.findRequiredViewAsType(source, R.id.soulue_older, "field 'soulueOlder'", TextView.class);
    target.soulueQuan = Utils.findRequiredViewAsType(source, R.id.soulue_quan, "field 'soulueQuan'", TextView.class);
    target.soulueEwm = Utils.findRequiredViewAsType(source, R.id.soulue_ewm, "field 'soulueEwm'", ImageView.class);
    // The ScrollView that onViewClicked captures into a bitmap for sharing.
    target.soulueLine = Utils.findRequiredViewAsType(source, R.id.soulue_line, "field 'soulueLine'", ScrollView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigPicActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is set back to null so the activity no longer refers
    // to the views.
    target.soulueImg = null;
    target.soulueDown = null;
    target.soulueTitle = null;
    target.soulueYh = null;
    target.soulueOlder = null;
    target.soulueQuan = null;
    target.soulueEwm = null;
    target.soulueLine = null;
    target.img1 = null;
    target.img2 = null;
    target.line1 = null;
    target.img3 = null;
    target.img4 = null;
    target.line2 = null;

    // Listeners are removed last, through the views kept in this class, since the target's fields
    // are already null at this point.
    viewSoulueImg.setOnClickListener(null);
    viewSoulueImg = null;
    viewSoulueDown.setOnClickListener(null);
    viewSoulueDown = null;
    viewSoulueTitle.setOnClickListener(null);
    viewSoulueTitle = null;
  }
}
