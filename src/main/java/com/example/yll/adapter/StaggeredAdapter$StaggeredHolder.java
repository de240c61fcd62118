package com.example.yll.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.view.MixtureTextView;

/**
 * Fields are package-private so StaggeredAdapter$StaggeredHolder_ViewBinding, in the same package,
 * can assign and clear them directly.
 */
public class StaggeredAdapter$StaggeredHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_item)
    ImageView imageItem;
    @BindView(R.id.mixtureTextview)
    MixtureTextView mixtureTextview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_jiang)
    TextView tvJiang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_go_shopping)
    TextView tvGoShopping;

    @BindView(R.id.baseview)
    CardView baseview;

    protected StaggeredAdapter$StaggeredHolder() {
        super(null);
    }
}
