/*
 * Declares four views for binding and one click handler that opens OrdeerDeportiyActivity from the
 * question text. Every BaseFragment hook here throws AbstractMethodError when called, so the class
 * supplies no layout id, data or view setup of its own.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.activity.OrdeerDeportiyActivity;
import com.example.yll.base.BaseFragment;

public class OrderItemFragment extends BaseFragment {
    @BindView(R.id.myself_tab)
    TabLayout myselfTab;
    @BindView(R.id.myself_question)
    TextView myselfQuestion;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.myself_re)
    RecyclerView myselfRe;

    @Override
    protected void initData(Context application) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews(View rootView) {
        throw new AbstractMethodError();
    }

    @Override
    protected void onViewDestroyed(Context application) {
        throw new AbstractMethodError();
    }

    @Override
    protected void lazyLoad(Context application) {
        throw new AbstractMethodError();
    }

    @OnClick(R.id.myself_question)
    public void onViewClicked() {
        // context is the field inherited from BaseFragment; the launch adds no flags or extras.
        startActivity(new Intent(context, OrdeerDeportiyActivity.class));
    }
}
