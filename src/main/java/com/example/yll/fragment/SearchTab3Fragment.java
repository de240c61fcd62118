/*
 * Shows the third search tab, which uses the same fragment_search1 layout as the second tab but
 * puts the search_jdd image on its search icon. onCreateView binds the searchIcon field with
 * ButterKnife and keeps the Unbinder, and onDestroyView releases it. The field is therefore usable
 * only between those two calls, and initViews relies on it being bound.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.base.BaseFragment;

/**
 * @Describe 碎片3号
 */
public class SearchTab3Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.search_icon)
    ImageView searchIcon;
    /**
     * Holds the binding created in onCreateView; onDestroyView calls unbind on it, and a second
     * unbind throws.
     */
    Unbinder unbinder12;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search1;
    }

    @Override
    protected void initViews(View view) {
        // Needs searchIcon to be bound already; this image is the only difference from
        // SearchTab2Fragment.
        searchIcon.setImageResource(R.mipmap.search_jdd);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {


    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView means the view tree is already inflated when
        // search_icon is looked up.
        unbinder12 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder12.unbind();
    }
}
