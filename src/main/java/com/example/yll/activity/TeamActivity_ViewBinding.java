/*
 * Binds TeamActivity's back button, title, toolbar, tab strip and pager by id, and sends
 * back-button clicks to the activity's no-argument onViewClicked(). unbind() clears those five
 * fields and detaches the one listener, and throws IllegalStateException if it is called a second
 * time.
 */
package com.example.yll.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;

public class TeamActivity_ViewBinding implements Unbinder {
    private TeamActivity target;

    private View teamBackView;

    public TeamActivity_ViewBinding(final TeamActivity target, View source) {
        this.target = target;

        View view;
        // The back button is fetched as a plain View first, so the same object can be stored in
        // the field, kept for unbind(), and given the debouncing click listener.
        view = Utils.findRequiredView(source, R.id.team_back, "field 'teamBack' and method 'onViewClicked'");
        target.teamBack = Utils.castView(view, R.id.team_back, "field 'teamBack'", ImageButton.class);
        teamBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // team_tab must be an XTabLayout and team_vp a ViewPager in the layout. A missing id or a
        // different type throws here, with the quoted field name in the message.
        target.teamTab = Utils.findRequiredViewAsType(source, R.id.team_tab, "field 'teamTab'", XTabLayout.class);
        target.teamVp = Utils.findRequiredViewAsType(source, R.id.team_vp, "field 'teamVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat unbind() is caught by the null check above.
        this.target = null;

        target.teamBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.teamTab = null;
        target.teamVp = null;

        // The listener is cleared as well as the reference, because the listener holds the
        // activity.
        teamBackView.setOnClickListener(null);
        teamBackView = null;
    }
}
