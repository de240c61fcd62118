/*
 * Hosts five order tabs in a ViewPager linked to an XTabLayout. Each tab is an OrderFragment whose
 * arguments differ only in orderStatus, while owner and orderType are the same for all. The pages
 * are built in initViews and handed to MainPagerAdapter on the child fragment manager.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BeanFragment extends BaseFragment {
    Unbinder unbinder3;
    @BindView(R.id.myself_tab)
    XTabLayout myselfTab;
    @BindView(R.id.myself_vp)
    ViewPager myselfVp;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        // Clearing keeps a repeated call to initViews from appending to entries left by an earlier
        // call; otherwise a second call would leave ten titles and ten pages.
        titles.clear();
        fragments.clear();
        // Titles are added in the same order as the fragments below, so index i of both lists
        // describes one tab: 全部 pairs with orderStatus 0, 已付款 with 12, 已收货 with 14, 已结算 with 3 and
        // 已失效 with 13.
        titles.add("全部");
        titles.add("已付款");
        titles.add("已收货");
        titles.add("已结算");
        titles.add("已失效");

        OrderFragment fragment1 = new OrderFragment();
        Bundle bundle1 = new Bundle();
        // orderStatus is the only value that changes from bundle to bundle; owner 2 and orderType
        // 80 are passed unchanged to every tab.
        bundle1.putInt("orderStatus", 0);
        bundle1.putInt("owner", 2);
        bundle1.putInt("orderType", 80);
        fragment1.setArguments(bundle1);

        OrderFragment fragment2 = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("orderStatus", 12);
        bundle2.putInt("owner", 2);
        bundle2.putInt("orderType", 80);
        fragment2.setArguments(bundle2);

        OrderFragment fragment3 = new OrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("orderStatus", 14);
        bundle3.putInt("owner", 2);
        bundle3.putInt("orderType", 80);
        fragment3.setArguments(bundle3);

        OrderFragment fragment4 = new OrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("orderStatus", 3);
        bundle4.putInt("owner", 2);
        bundle4.putInt("orderType", 80);
        fragment4.setArguments(bundle4);

        OrderFragment fragment5 = new OrderFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("orderStatus", 13);
        bundle5.putInt("owner", 2);
        bundle5.putInt("orderType", 80);
        fragment5.setArguments(bundle5);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), titles, fragments);
        myselfVp.setAdapter(adapter);
        // The tab strip is linked only after the adapter is set, so it is built from a pager that
        // already has its five pages.
        myselfTab.setupWithViewPager(myselfVp);


    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder3.unbind();
    }
}
