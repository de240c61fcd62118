/*
 * Connects a ShouyiActivity to the views of its inflated layout. The constructor looks up every
 * required view by id and stores it in the activity's fields. It attaches a click listener to
 * fourteen of those views, and each listener calls the single handler onViewClicked(View) with the
 * clicked view. The views that carry listeners are also kept in private fields here, so that
 * unbind() can detach their listeners later. unbind() may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.yll.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

/**
 * Implements ButterKnife's Unbinder so the binding can be undone. ButterKnife.bind creates it and
 * passes the activity together with the view to search under.
 */
public class ShouyiActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() sets it to null, and that null is how a repeated unbind() is
     * detected.
     */
    private ShouyiActivity target;

    /**
     * Each xxxView field holds a view that was given a click listener. It is kept only so unbind()
     * can clear that listener, and nothing else in this class reads it.
     */
    private View baoSaoView;

    private View shouyiMxView;

    private View shouyiTxView;

    private View shouyiWeiView;

    private View dayDiaView;

    private View monthDiaView;

    private View monthDia2View;

    private View teamDiaView;

    /**
     * The six fuN views are bound for clicks only. The activity gets no field for them, so they
     * are referenced only here and by the listener each one calls.
     */
    private View fu1View;

    private View fu2View;

    private View fu3View;

    private View fu4View;

    private View fu5View;

    private View fu6View;

    /**
     * Every view is looked up under source. A lookup throws IllegalStateException, with the quoted
     * description in its message, when the id is missing, and the cast throws when the view has
     * another type. So a layout change that drops or retypes one of these ids fails at bind time,
     * not later.
     */
    public ShouyiActivity_ViewBinding(final ShouyiActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target goes through four steps: fetch it as a
        // plain View, cast it into the field, remember it for unbind(), and give it a listener.
        // The same steps repeat for every clickable view below.
        view = Utils.findRequiredView(source, R.id.bao_sao, "field 'baoSao' and method 'onViewClicked'");
        target.baoSao = Utils.castView(view, R.id.bao_sao, "field 'baoSao'", ImageButton.class);
        baoSaoView = view;
        // The debouncing listener ignores clicks that arrive before the previous click has
        // finished being handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view through, so onViewClicked has to tell the
                // fourteen sources apart from the view itself, for example by its id.
                target.onViewClicked(v);
            }
        });
        // A view with no click handler takes the shorter path: one call finds and casts it, and no
        // View is kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shouyi_mx, "field 'shouyiMx' and method 'onViewClicked'");
        target.shouyiMx = Utils.castView(view, R.id.shouyi_mx, "field 'shouyiMx'", TextView.class);
        shouyiMxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shouyiJe = Utils.findRequiredViewAsType(source, R.id.shouyi_je, "field 'shouyiJe'", TextView.class);
        target.shouyiYe = Utils.findRequiredViewAsType(source, R.id.shouyi_ye, "field 'shouyiYe'", TextView.class);
        target.shouyiBen = Utils.findRequiredViewAsType(source, R.id.shouyi_ben, "field 'shouyiBen'", TextView.class);
        target.shouyiTotal = Utils.findRequiredViewAsType(source, R.id.shouyi_total, "field 'shouyiTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shouyi_tx, "field 'shouyiTx' and method 'onViewClicked'");
        // shouyiTx is cast to RelativeLayout, not TextView, so the id must name a RelativeLayout
        // in the layout, and that whole container receives the click.
        target.shouyiTx = Utils.castView(view, R.id.shouyi_tx, "field 'shouyiTx'", RelativeLayout.class);
        shouyiTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shouyiBen1 = Utils.findRequiredViewAsType(source, R.id.shouyi_ben1, "field 'shouyiBen1'", TextView.class);
        target.shouyiYj1 = Utils.findRequiredViewAsType(source, R.id.shouyi_yj1, "field 'shouyiYj1'", TextView.class);
        target.shouyiJs1 = Utils.findRequiredViewAsType(source, R.id.shouyi_js1, "field 'shouyiJs1'", TextView.class);
        target.shouyiBen2 = Utils.findRequiredViewAsType(source, R.id.shouyi_ben2, "field 'shouyiBen2'", TextView.class);
        // shouyi_yj6 is bound between shouyiBen2 and shouyiJs2 and comes from id shouyi_yj6. The
        // layout and the activity must both use exactly that name.
        target.shouyi_yj6 = Utils.findRequiredViewAsType(source, R.id.shouyi_yj6, "field 'shouyi_yj6'", TextView.class);
        target.shouyiJs2 = Utils.findRequiredViewAsType(source, R.id.shouyi_js2, "field 'shouyiJs2'", TextView.class);
        // shouyiBen3 is filled from the view with id shouyi_ben88. That id, not one matching the
        // field name, is the one the layout must define.
        target.shouyiBen3 = Utils.findRequiredViewAsType(source, R.id.shouyi_ben88, "field 'shouyiBen3'", TextView.class);
        target.shouyiYj3 = Utils.findRequiredViewAsType(source, R.id.shouyi_yj3, "field 'shouyiYj3'", TextView.class);
        target.shouyiJs3 = Utils.findRequiredViewAsType(source, R.id.shouyi_js3, "field 'shouyiJs3'", TextView.class);
        target.shouyiBen4 = Utils.findRequiredViewAsType(source, R.id.shouyi_ben4, "field 'shouyiBen4'", TextView.class);
        target.shouyiYj4 = Utils.findRequiredViewAsType(source, R.id.shouyi_yj4, "field 'shouyiYj4'", TextView.class);
        target.shouyiJs4 = Utils.findRequiredViewAsType(source, R.id.shouyi_js4, "field 'shouyiJs4'", TextView.class);
        target.shouyiBen5 = Utils.findRequiredViewAsType(source, R.id.shouyi_ben5, "field 'shouyiBen5'", TextView.class);
        target.shouyiJs5 = Utils.findRequiredViewAsType(source, R.id.shouyi_js5, "field 'shouyiJs5'", TextView.class);
        // scrollMine must be a NestedScrollView. Any other scroll container under this id would
        // fail the cast.
        target.scrollMine = Utils.findRequiredViewAsType(source, R.id.scroll_mine, "field 'scrollMine'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.shouyi_wei, "field 'shouyi_wei' and method 'onViewClicked'");
        target.shouyi_wei = Utils.castView(view, R.id.shouyi_wei, "field 'shouyi_wei'", TextView.class);
        shouyiWeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.day_dia, "field 'day_dia' and method 'onViewClicked'");
        target.day_dia = Utils.castView(view, R.id.day_dia, "field 'day_dia'", TextView.class);
        dayDiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_dia, "field 'month_dia' and method 'onViewClicked'");
        target.month_dia = Utils.castView(view, R.id.month_dia, "field 'month_dia'", TextView.class);
        monthDiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_dia2, "field 'month_dia2' and method 'onViewClicked'");
        target.month_dia2 = Utils.castView(view, R.id.month_dia2, "field 'month_dia2'", TextView.class);
        monthDia2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_dia, "field 'team_dia' and method 'onViewClicked'");
        target.team_dia = Utils.castView(view, R.id.team_dia, "field 'team_dia'", TextView.class);
        teamDiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fu1 is looked up only for its click. The description names only the method because no
        // field receives the view.
        view = Utils.findRequiredView(source, R.id.fu1, "method 'onViewClicked'");
        fu1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu2, "method 'onViewClicked'");
        fu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu3, "method 'onViewClicked'");
        fu3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu4, "method 'onViewClicked'");
        fu4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu5, "method 'onViewClicked'");
        fu5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu6, "method 'onViewClicked'");
        fu6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShouyiActivity target = this.target;
        // A second unbind() finds target already null and throws, so the binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the binding stays marked as used even if a
        // later step throws.
        this.target = null;

        // After these fields are nulled, any activity code that still reads them sees null instead
        // of a view.
        target.baoSao = null;
        target.tvTitle = null;
        target.shouyiMx = null;
        target.toolbar = null;
        target.shouyiJe = null;
        target.shouyiYe = null;
        target.shouyiBen = null;
        target.shouyiTotal = null;
        target.shouyiTx = null;
        target.shouyiBen1 = null;
        target.shouyiYj1 = null;
        target.shouyiJs1 = null;
        target.shouyiBen2 = null;
        target.shouyi_yj6 = null;
        target.shouyiJs2 = null;
        target.shouyiBen3 = null;
        target.shouyiYj3 = null;
        target.shouyiJs3 = null;
        target.shouyiBen4 = null;
        target.shouyiYj4 = null;
        target.shouyiJs4 = null;
        target.shouyiBen5 = null;
        target.shouyiJs5 = null;
        target.scrollMine = null;
        target.shouyi_wei = null;
        target.day_dia = null;
        target.month_dia = null;
        target.month_dia2 = null;
        target.team_dia = null;

        // Each listener is removed before its view reference is dropped. The listener captures the
        // activity and would otherwise keep it reachable through the view.
        baoSaoView.setOnClickListener(null);
        baoSaoView = null;
        shouyiMxView.setOnClickListener(null);
        shouyiMxView = null;
        shouyiTxView.setOnClickListener(null);
        shouyiTxView = null;
        shouyiWeiView.setOnClickListener(null);
        shouyiWeiView = null;
        dayDiaView.setOnClickListener(null);
        dayDiaView = null;
        monthDiaView.setOnClickListener(null);
        monthDiaView = null;
        monthDia2View.setOnClickListener(null);
        monthDia2View = null;
        teamDiaView.setOnClickListener(null);
        teamDiaView = null;
        fu1View.setOnClickListener(null);
        fu1View = null;
        fu2View.setOnClickListener(null);
        fu2View = null;
        fu3View.setOnClickListener(null);
        fu3View = null;
        fu4View.setOnClickListener(null);
        fu4View = null;
        fu5View.setOnClickListener(null);
        fu5View = null;
        fu6View.setOnClickListener(null);
        fu6View = null;
    }
}
