/*
 * Binds NonBackActivity's WebView field to the target_web view, throwing if the layout lacks it.
 * unbind clears the field and throws if called twice.
 */
package com.example.yll.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class NonBackActivity_ViewBinding implements Unbinder {
    private NonBackActivity target;

    public NonBackActivity_ViewBinding(NonBackActivity target, View source) {
        this.target = target;

        target.oneWeb = Utils.findRequiredViewAsType(source, R.id.target_web, "field 'oneWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        NonBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oneWeb = null;
    }
}
