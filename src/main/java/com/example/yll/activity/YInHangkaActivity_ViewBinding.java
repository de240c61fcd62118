/*
 * Connects YInHangkaActivity's annotated fields and its click handler to the views of a layout.
 * The constructor looks up each id in source, casts the view to the field's type and assigns it on
 * the target. The eight clickable views also get a debounced listener that calls
 * target.onViewClicked, and each is kept in its own field so unbind can detach it. unbind runs
 * once: it clears the target reference, nulls every bound field and removes each stored listener,
 * and a second call throws.
 */
package com.example.yll.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;

public class YInHangkaActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private YInHangkaActivity target;

    /**
     * These views received click listeners and are kept only so that unbind can remove those
     * listeners.
     */
    private View backView;
    private View nameCloseView;
    private View sfzCloseView;
    private View yhkCloseView;
    private View shoujiCloseView;
    private View tvTimeView;
    private View btnNextView;
    private View huhangView;

    public YInHangkaActivity_ViewBinding(YInHangkaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the field and method named in the message, when the id is
        // missing from source, so every id used here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.yinhangka_back, "field 'yinhangkaBack' and method 'onViewClicked'");
        // castView checks that the found view fits the field's declared type and names the field
        // in the error when it does not.
        target.yinhangkaBack = Utils.castView(view, R.id.yinhangka_back, "field 'yinhangkaBack'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so a
        // double tap on a control such as btn_next does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are looked up and cast in one step and are not kept in
        // local fields.
        target.shopTwoTitle = Utils.findRequiredViewAsType(source, R.id.shop_two_title, "field 'shopTwoTitle'", TextView.class);
        target.yinhangkaName = Utils.findRequiredViewAsType(source, R.id.yinhangka_name, "field 'yinhangkaName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yinhangka_nameclose, "field 'yinhangkaNameclose' and method 'onViewClicked'");
        target.yinhangkaNameclose = Utils.castView(view, R.id.yinhangka_nameclose, "field 'yinhangkaNameclose'", ImageView.class);
        nameCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.yinhangkaSfz = Utils.findRequiredViewAsType(source, R.id.yinhangka_sfz, "field 'yinhangkaSfz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yinhangka_sfzclose, "field 'yinhangkaSfzclose' and method 'onViewClicked'");
        target.yinhangkaSfzclose = Utils.castView(view, R.id.yinhangka_sfzclose, "field 'yinhangkaSfzclose'", ImageView.class);
        sfzCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.yinhangkaYhk = Utils.findRequiredViewAsType(source, R.id.yinhangka_yhk, "field 'yinhangkaYhk'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yinhangka_yhkclose, "field 'yinhangkaYhkclose' and method 'onViewClicked'");
        target.yinhangkaYhkclose = Utils.castView(view, R.id.yinhangka_yhkclose, "field 'yinhangkaYhkclose'", ImageView.class);
        yhkCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.yinhangkaShouji = Utils.findRequiredViewAsType(source, R.id.yinhangka_shouji, "field 'yinhangkaShouji'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yinhangka_shoujiclose, "field 'yinhangkaShoujiclose' and method 'onViewClicked'");
        target.yinhangkaShoujiclose = Utils.castView(view, R.id.yinhangka_shoujiclose, "field 'yinhangkaShoujiclose'", ImageView.class);
        shoujiCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etInputSms = Utils.findRequiredViewAsType(source, R.id.et_input_sms, "field 'etInputSms'", EditText.class);
        // tv_time is bound both as a field and as a click target, so the countdown can restyle the
        // same view that starts it.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinhangka_huhang, "field 'yinhangkaHuhang' and method 'onViewClicked'");
        target.yinhangkaHuhang = Utils.castView(view, R.id.yinhangka_huhang, "field 'yinhangkaHuhang'", TextView.class);
        huhangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        YInHangkaActivity target = this.target;
        // A second unbind is rejected with IllegalStateException rather than working on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are reset, so any later call trips the guard
        // above.
        this.target = null;

        // After this point the activity's view fields are null, so no code that uses them may run
        // after unbind.
        target.yinhangkaBack = null;
        target.shopTwoTitle = null;
        target.yinhangkaName = null;
        target.yinhangkaNameclose = null;
        target.yinhangkaSfz = null;
        target.yinhangkaSfzclose = null;
        target.yinhangkaYhk = null;
        target.yinhangkaYhkclose = null;
        target.yinhangkaShouji = null;
        target.yinhangkaShoujiclose = null;
        target.etInputSms = null;
        target.tvTime = null;
        target.btnNext = null;
        target.yinhangkaHuhang = null;

        // Detaching the listeners stops these views from holding listeners that point back at the
        // target.
        backView.setOnClickListener(null);
        backView = null;
        nameCloseView.setOnClickListener(null);
        nameCloseView = null;
        sfzCloseView.setOnClickListener(null);
        sfzCloseView = null;
        yhkCloseView.setOnClickListener(null);
        yhkCloseView = null;
        shoujiCloseView.setOnClickListener(null);
        shoujiCloseView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        huhangView.setOnClickListener(null);
        huhangView = null;
    }
}
