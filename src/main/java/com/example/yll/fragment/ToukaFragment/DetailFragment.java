/*
 * Declares a fragment whose layout holds a single RecyclerView, which ButterKnife binds when the
 * view is created and releases when it is destroyed. No adapter, layout manager or data is
 * attached here, so the list stays empty, and the lifecycle hooks BaseFragment requires are left
 * empty.
 */
package com.example.yll.fragment.ToukaFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.base.BaseFragment;

public class DetailFragment extends BaseFragment {
    Unbinder unbinder17;

    @BindView(R.id.detail_re)
    RecyclerView detailRe;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass, and the unbinder is kept so
        // onDestroyView can clear detailRe.
        unbinder17 = ButterKnife.bind(this,view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder17.unbind();
    }
}
