/*
 * Binds the views of a StaggeredAdapter.StaggeredHolder row in the ButterKnife style: the
 * constructor looks up each field's view by id in the row and assigns it, and unbind clears them
 * again. Each lookup goes through Utils.findRequiredViewAsType, which fails at once if the id is
 * absent or the view has another type, and names the field description in its message.
 */
package com.example.yll.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.example.yll.view.MixtureTextView;

public class StaggeredAdapter$StaggeredHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as already
     * released.
     */
    private StaggeredAdapter.StaggeredHolder target;

    public StaggeredAdapter$StaggeredHolder_ViewBinding(StaggeredAdapter.StaggeredHolder target, View source) {
        this.target = target;

        target.imageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageItem'", ImageView.class);
        target.mixtureTextview = Utils.findRequiredViewAsType(source, R.id.mixtureTextview, "field 'mixtureTextview'", MixtureTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
        target.tvJiang = Utils.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tvJiang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvGoShopping = Utils.findRequiredViewAsType(source, R.id.tv_go_shopping, "field 'tvGoShopping'", TextView.class);
        target.baseview = Utils.findRequiredViewAsType(source, R.id.baseview, "field 'baseview'", CardView.class);
    }

    @Override
    public void unbind() {
        StaggeredAdapter.StaggeredHolder target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageItem = null;
        target.mixtureTextview = null;
        target.tvName = null;
        target.tvQuan = null;
        target.tvJiang = null;
        target.tvMoney = null;
        target.tvGoShopping = null;
        target.baseview = null;
    }
}
