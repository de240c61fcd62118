/*
 * Connects FensiSearchActivity's view fields and its click handler to a view tree. The constructor
 * looks up each id under source, casts the view and assigns it on the target. The back, search and
 * clear views also get a debouncing listener that forwards to onViewClicked. Those three views are
 * kept in private fields so unbind can detach the listeners after it clears the target's fields.
 * unbind may run only once.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class FensiSearchActivity_ViewBinding implements Unbinder {
  private FensiSearchActivity target;

  private View fensiBackView;

  private View fensiSearchView;

  private View ivClosePhoneView;

  /**
   * All six ids are required; a missing one makes the lookup throw IllegalStateException naming
   * the field.
   */
  public FensiSearchActivity_ViewBinding(final FensiSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fensi_back, "field 'fensiBack' and method 'onViewClicked'");
    target.fensiBack = Utils.castView(view, R.id.fensi_back, "field 'fensiBack'", ImageButton.class);
    fensiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fensiEt = Utils.findRequiredViewAsType(source, R.id.fensi_et, "field 'fensiEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fensi_search, "field 'fensiSearch' and method 'onViewClicked'");
    target.fensiSearch = Utils.castView(view, R.id.fensi_search, "field 'fensiSearch'", TextView.class);
    fensiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemFensiRe = Utils.findRequiredViewAsType(source, R.id.item_fensi_re, "field 'itemFensiRe'", RecyclerView.class);
    // iv_close_phone serves two roles: it is a field whose visibility the text watcher toggles,
    // and it is a click source that clears the input.
    view = Utils.findRequiredView(source, R.id.iv_close_phone, "field 'iv_close_phone' and method 'onViewClicked'");
    target.iv_close_phone = Utils.castView(view, R.id.iv_close_phone, "field 'iv_close_phone'", ImageView.class);
    ivClosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FensiSearchActivity target = this.target;
    // A second call sees target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fensiBack = null;
    target.fensiEt = null;
    target.fensiSearch = null;
    target.toolbar = null;
    target.itemFensiRe = null;
    target.iv_close_phone = null;

    // The listeners are removed through the saved references because the target's fields are
    // already null at this point.
    fensiBackView.setOnClickListener(null);
    fensiBackView = null;
    fensiSearchView.setOnClickListener(null);
    fensiSearchView = null;
    ivClosePhoneView.setOnClickListener(null);
    ivClosePhoneView = null;
  }
}
