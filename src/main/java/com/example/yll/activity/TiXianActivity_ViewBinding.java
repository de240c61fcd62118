/*
 * Binds TiXianActivity's back button, title, toolbar, tab strip and pager by id, and sends
 * back-button clicks to the activity's no-argument onViewClicked(), which finishes it. unbind()
 * clears those five fields and detaches the one listener. It may run only once; a second call
 * throws IllegalStateException.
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

public class TiXianActivity_ViewBinding implements Unbinder {
    private TiXianActivity target;

    private View depositBackView;

    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        View view;
        // The back button is fetched as a plain View first, so one object fills the field, is kept
        // for unbind(), and gets the debouncing listener.
        view = Utils.findRequiredView(source, R.id.deposit_back, "field 'depositBack' and method 'onViewClicked'");
        target.depositBack = Utils.castView(view, R.id.deposit_back, "field 'depositBack'", ImageButton.class);
        depositBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The title field is filled from id shop_two_title, so the activity_order layout must
        // define that id as a TextView.
        target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // myself_tab must be an XTabLayout and myself_vp a ViewPager. A missing id or a different
        // type throws here, with the field name in the message.
        target.myselfTab = Utils.findRequiredViewAsType(source, R.id.myself_tab, "field 'myselfTab'", XTabLayout.class);
        target.myselfVp = Utils.findRequiredViewAsType(source, R.id.myself_vp, "field 'myselfVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TiXianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() fail the null check above.
        this.target = null;

        target.depositBack = null;
        target.shopTwoTitle = null;
        target.toolbar = null;
        target.myselfTab = null;
        target.myselfVp = null;

        // The listener is removed before its view is dropped, because the listener keeps a
        // reference to the activity.
        depositBackView.setOnClickListener(null);
        depositBackView = null;
    }
}
