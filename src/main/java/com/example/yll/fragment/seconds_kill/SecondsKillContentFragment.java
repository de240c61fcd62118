/*
 * Declares a swipe recycler view and a refresh layout for fragment_kill_details. Every base-class
 * hook here is empty, so nothing is loaded into them.
 */
package com.example.yll.fragment.seconds_kill;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SecondsKillContentFragment extends BaseFragment  {
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData(Context context) {

    }

    protected int getLayoutId() {
        return R.layout.fragment_kill_details;
    }

    @Override
    protected void onViewDestroyed(Context mContext) {

    }

    @Override
    protected void lazyLoad(Context mContext) {

    }
}
