/*
 * Binds OneYuanGouActivity's WebView field to the one_web view, throwing if the layout lacks it.
 * unbind clears the field and throws if the bindings were already cleared.
 */
package com.example.yll.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class OneYuanGouActivity_ViewBinding implements Unbinder {
    private OneYuanGouActivity target;

    public OneYuanGouActivity_ViewBinding(OneYuanGouActivity target, View source) {
        this.target = target;

        target.oneWeb = Utils.findRequiredViewAsType(source, R.id.one_web, "field 'oneWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        OneYuanGouActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oneWeb = null;
    }
}
