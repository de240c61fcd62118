/*
 * Binds QianDaoActivity's qianWeb to the qian_web WebView in the source view and nulls it on
 * unbind; once the target reference is cleared, a second unbind throws IllegalStateException.
 */
package com.example.yll.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class QianDaoActivity_ViewBinding implements Unbinder {
  private QianDaoActivity target;

  public QianDaoActivity_ViewBinding(QianDaoActivity target, View source) {
    this.target = target;

    target.qianWeb = Utils.findRequiredViewAsType(source, R.id.qian_web,"field 'qianWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    QianDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qianWeb = null;
  }
}
