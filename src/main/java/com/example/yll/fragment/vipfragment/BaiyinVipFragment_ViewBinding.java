/*
 * Connects BaiyinVipFragment's annotated fields and click handler to a view tree, and later
 * disconnects them. The constructor looks up each required view by id and assigns it to the
 * target's field. The seven clickable views also get a listener that forwards to
 * target.onViewClicked, and they are remembered in private fields. unbind reverses this by nulling
 * the target's fields and detaching those seven listeners, which is what lets the fragment's null
 * checks ignore late network responses.
 */
package com.example.yll.fragment.vipfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.view.Text;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaiyinVipFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private BaiyinVipFragment target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View jinshengView, rb1View, rb2View, rb3View, copyView, rightView, mineView;

    public BaiyinVipFragment_ViewBinding(final BaiyinVipFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the quoted field in the message.
        target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", CircleImageView.class);
        target.vipInvite = Utils.findRequiredViewAsType(source, R.id.vip_invite, "field 'vipInvite'", TextView.class);
        target.vipVenosa = Utils.findRequiredViewAsType(source, R.id.vip_venosa, "field 'vipVenosa'", TextView.class);
        target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
        // For views with a click handler, the view is found first, then cast to the field type,
        // saved and given a listener.
        view = Utils.findRequiredView(source, R.id.vip_jinsheng, "field 'vipJinsheng' and method 'onViewClicked'");
        target.vipJinsheng = Utils.castView(view, R.id.vip_jinsheng, "field 'vipJinsheng'", TextView.class);
        jinshengView = view;
        // The debouncing listener ignores a click that follows another before the main thread has
        // finished handling the first, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.baiyin_infor = Utils.findRequiredViewAsType(source, R.id.baiyin_infor, "field 'baiyin_infor'", Text.class);
        target.vipBack = Utils.findRequiredViewAsType(source, R.id.vip_back, "field 'vipBack'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.vip_rb1, "field 'vipRb1' and method 'onViewClicked'");
        target.vipRb1 = Utils.castView(view, R.id.vip_rb1, "field 'vipRb1'", RadioButton.class);
        rb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_rb2, "field 'vipRb2' and method 'onViewClicked'");
        target.vipRb2 = Utils.castView(view, R.id.vip_rb2, "field 'vipRb2'", RadioButton.class);
        rb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_rb3, "field 'vipRb3' and method 'onViewClicked'");
        target.vipRb3 = Utils.castView(view, R.id.vip_rb3, "field 'vipRb3'", RadioButton.class);
        rb3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.vipGr = Utils.findRequiredViewAsType(source, R.id.vip_gr, "field 'vipGr'", RadioGroup.class);
        target.vipGrid2 = Utils.findRequiredViewAsType(source, R.id.vip_grid2, "field 'vipGrid2'", RecyclerView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vip_copy, "field 'vip_copy' and method 'onViewClicked'");
        target.vip_copy = Utils.castView(view, R.id.vip_copy, "field 'vip_copy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.vip_seekbar = Utils.findRequiredViewAsType(source, R.id.vip_seekbar, "field 'vip_seekbar'", SeekBar.class);
        target.vip_process = Utils.findRequiredViewAsType(source, R.id.vip_process, "field 'vip_process'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vip_right, "field 'vip_right' and method 'onViewClicked'");
        target.vip_right = Utils.castView(view, R.id.vip_right, "field 'vip_right'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
        target.baiyin = Utils.findRequiredViewAsType(source, R.id.baiyin, "field 'baiyin'", RelativeLayout.class);
        // vip_mine has a click handler but no field, so only the listener is attached and
        // remembered.
        view = Utils.findRequiredView(source, R.id.vip_mine, "method 'onViewClicked'");
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        BaiyinVipFragment target = this.target;
        // A second call fails at once instead of clearing fields and listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these makes checks in the fragment, such as vipGrid2 != null, skip responses
        // that arrive after the view is gone.
        target.vipImg = null;
        target.vipInvite = null;
        target.vipVenosa = null;
        target.vipName = null;
        target.vipJinsheng = null;
        target.baiyin_infor = null;
        target.vipBack = null;
        target.vipRb1 = null;
        target.vipRb2 = null;
        target.vipRb3 = null;
        target.vipGr = null;
        target.vipGrid2 = null;
        target.line1 = null;
        target.vip_copy = null;
        target.vip_seekbar = null;
        target.vip_process = null;
        target.vip_right = null;
        target.img_view = null;
        target.baiyin = null;

        // Detaching each listener stops clicks from reaching a fragment whose view is gone and
        // drops the listener's hold on that fragment.
        jinshengView.setOnClickListener(null);
        jinshengView = null;
        rb1View.setOnClickListener(null);
        rb1View = null;
        rb2View.setOnClickListener(null);
        rb2View = null;
        rb3View.setOnClickListener(null);
        rb3View = null;
        copyView.setOnClickListener(null);
        copyView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
