/*
 * Shows the user's orders as five swipeable tabs. initViews builds one OrderFragment per status
 * filter, gives the titles and pages to a MainPagerAdapter on the child fragment manager, and
 * links the tab strip to the pager. The pages differ only in the orderStatus they receive;
 * orderType and owner are the same for all five. onCreateView binds the views and onDestroyView
 * releases that binding.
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

public class MySelfFragment extends BaseFragment {
    @BindView(R.id.myself_tab)
    XTabLayout myselfTab;
    @BindView(R.id.myself_vp)
    ViewPager myselfVp;
    Unbinder unbinder7;


    /**
     * Titles and fragments are matched by position: entry i of one labels page i of the other.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData(Context application) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void initViews(View rootView) {
        // Both lists are fields that outlive the view, so they are emptied first. Without this, a
        // second initViews would append five more tabs, making ten.
        titles.clear();
        fragments.clear();
        // The labels read: all, paid, received, settled, expired.
        titles.add("全部");
        titles.add("已付款");
        titles.add("已收货");
        titles.add("已结算");
        titles.add("已失效");
        // Status per tab: all 0, paid 12, received 14, settled 3, expired 13. Every bundle also
        // sets orderType 80 and owner 1, which OrderFragment reads in its initViews and posts to
        // getOrders.
        Fragment fragment_all = new OrderFragment();
        Bundle bundle_order_all = new Bundle();
        bundle_order_all.putInt("orderStatus",0);
        bundle_order_all.putInt("orderType",80);
        bundle_order_all.putInt("owner",1);
        fragment_all.setArguments(bundle_order_all);
        Fragment fragment_paid = new OrderFragment();
        Bundle bundle_order_paid = new Bundle();
        bundle_order_paid.putInt("orderStatus",12);
        bundle_order_paid.putInt("orderType",80);
        bundle_order_paid.putInt("owner",1);
        fragment_paid.setArguments(bundle_order_paid);
        Fragment fragment_receipted = new OrderFragment();
        Bundle bundle_order__receipted = new Bundle();
        bundle_order__receipted.putInt("orderStatus",14);
        bundle_order__receipted.putInt("orderType",80);
        bundle_order__receipted.putInt("owner",1);
        fragment_receipted.setArguments(bundle_order__receipted);
        Fragment fragment_settled = new OrderFragment();
        Bundle bundle_order_settled = new Bundle();
        bundle_order_settled.putInt("orderStatus",3);
        bundle_order_settled.putInt("orderType",80);
        bundle_order_settled.putInt("owner",1);
        fragment_settled.setArguments(bundle_order_settled);
        Fragment fragment_expired = new OrderFragment();
        Bundle bundle_order__expired = new Bundle();
        bundle_order__expired.putInt("orderStatus",13);
        bundle_order__expired.putInt("orderType",80);
        bundle_order__expired.putInt("owner",1);
        fragment_expired.setArguments(bundle_order__expired);

        fragments.add(fragment_all);
        fragments.add(fragment_paid);
        fragments.add(fragment_receipted);
        fragments.add(fragment_settled);
        fragments.add(fragment_expired);

        // getChildFragmentManager keeps the pages as children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(),titles,fragments);
        myselfVp.setAdapter(adapter);
        myselfTab.setupWithViewPager(myselfVp);
    }

    @Override
    protected void onViewDestroyed(Context application) {

    }

    @Override
    protected void lazyLoad(Context application) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder7 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder7.unbind();
    }
}
