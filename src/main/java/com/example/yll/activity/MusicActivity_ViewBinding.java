/*
 * Finds MusicActivity's four annotated views in the source view and sends debounced back-button
 * clicks to onViewClicked. Each lookup throws if its id is missing from the layout. unbind clears
 * the fields and the back listener, and it throws if called again.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class MusicActivity_ViewBinding implements Unbinder {
    private MusicActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View backClickView;

    public MusicActivity_ViewBinding(final MusicActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.music_back, "field 'musicBack' and method 'onViewClicked'");
        target.musicBack = Utils.castView(view, R.id.music_back, "field 'musicBack'", ImageButton.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.musicRe = Utils.findRequiredViewAsType(source, R.id.music_re, "field 'musicRe'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.musicBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.musicRe = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
