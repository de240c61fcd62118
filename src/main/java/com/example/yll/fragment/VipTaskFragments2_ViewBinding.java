/*
 * Looks up the RecyclerView with id task_re in the given view, stores it in the fragment's taskRe
 * field, and clears that field on unbind.
 */
package com.example.yll.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class VipTaskFragments2_ViewBinding implements Unbinder {
    private VipTaskFragments2 target;

    public VipTaskFragments2_ViewBinding(VipTaskFragments2 target, View source) {
        this.target = target;

        target.taskRe = Utils.findRequiredViewAsType(source, R.id.task_re, "field 'taskRe'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VipTaskFragments2 target = this.target;
        // The target is cleared after the first unbind, so a second call fails fast instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskRe = null;
    }
}
