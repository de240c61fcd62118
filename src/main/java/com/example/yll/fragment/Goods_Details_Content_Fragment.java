/*
 * Declares a RecyclerView field for binding, but every BaseFragment hook it overrides throws
 * AbstractMethodError, so any call for its layout id, data, views, teardown or lazy load fails at
 * runtime.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.base.BaseFragment;

public class Goods_Details_Content_Fragment extends BaseFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @Override
    protected int getLayoutId() {
        // AbstractMethodError is an Error rather than an Exception, so a catch (Exception) block
        // does not stop it.
        throw new AbstractMethodError();
    }

    @Override
    protected void initData(Context context) {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews(View view) {
        throw new AbstractMethodError();
    }


    @Override
    protected void onViewDestroyed(Context context) {
        throw new AbstractMethodError();
    }

    @Override
    protected void lazyLoad(Context context) {
        throw new AbstractMethodError();
    }

}
