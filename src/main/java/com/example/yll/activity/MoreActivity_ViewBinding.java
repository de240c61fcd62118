/*
 * Connects MoreActivity's annotated fields to the views in its layout and sends clicks on the back
 * button and the four radio buttons to onViewClicked. The constructor looks up each required id in
 * the source view and casts it to the field's type. It keeps the clickable views so that unbind
 * can detach their listeners. unbind clears every field and listener; a second call throws,
 * because target is already null by then.
 */
package com.example.yll.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class MoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MoreActivity target;

    /**
     * These clickable views are kept only so unbind can remove the listeners set on them.
     */
    private View backClickView;
    private View rb1ClickView;
    private View rb2ClickView;
    private View rb3ClickView;
    private View rb4ClickView;

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is absent, so the
        // layout must contain every id used here.
        view = Utils.findRequiredView(source, R.id.more_back, "field 'moreBack' and method 'onViewClicked'");
        target.moreBack = Utils.castView(view, R.id.more_back, "field 'moreBack'", ImageButton.class);
        backClickView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.moreTitle = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'moreTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.more_rb1, "field 'moreRb1' and method 'onViewClicked'");
        target.moreRb1 = Utils.castView(view, R.id.more_rb1, "field 'moreRb1'", RadioButton.class);
        rb1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_rb2, "field 'moreRb2' and method 'onViewClicked'");
        target.moreRb2 = Utils.castView(view, R.id.more_rb2, "field 'moreRb2'", RadioButton.class);
        rb2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_rb3, "field 'moreRb3' and method 'onViewClicked'");
        target.moreRb3 = Utils.castView(view, R.id.more_rb3, "field 'moreRb3'", RadioButton.class);
        rb3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_rb4, "field 'moreRb4' and method 'onViewClicked'");
        target.moreRb4 = Utils.castView(view, R.id.more_rb4, "field 'moreRb4'", RadioButton.class);
        rb4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreRe = Utils.findRequiredViewAsType(source, R.id.more_re, "field 'moreRe'", RecyclerView.class);
        target.moreRelat = Utils.findRequiredViewAsType(source, R.id.more_relat, "field 'moreRelat'", RelativeLayout.class);
        // view_transparent is declared as a plain View, so it is looked up without a cast.
        target.view_transparent = Utils.findRequiredView(source, R.id.view_transparent, "field 'view_transparent'");
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // Throws on a second call instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreBack = null;
        target.moreTitle = null;
        target.toolbar = null;
        target.moreRb1 = null;
        target.moreRb2 = null;
        target.moreRb3 = null;
        target.moreRb4 = null;
        target.moreRe = null;
        target.moreRelat = null;
        target.view_transparent = null;

        // The listeners capture target, so removing them drops the views' references to the
        // activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        rb1ClickView.setOnClickListener(null);
        rb1ClickView = null;
        rb2ClickView.setOnClickListener(null);
        rb2ClickView = null;
        rb3ClickView.setOnClickListener(null);
        rb3ClickView = null;
        rb4ClickView.setOnClickListener(null);
        rb4ClickView = null;
    }
}
