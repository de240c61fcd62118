/*
 * Fragment with a single RadioButton bound from sai_item_rb. Its click handler and its data, view,
 * lazy-load and teardown hooks all have empty bodies, so it adds no behaviour of its own.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseFragment;

public class SaiFragement extends BaseFragment {

    @BindView(R.id.sai_item_rb)
    RadioButton saiItemRb;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Receives clicks on sai_item_rb through SaiFragement_ViewBinding, which debounces them.
     */
    @OnClick(R.id.sai_item_rb)
    public void onViewClicked() {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }
}
