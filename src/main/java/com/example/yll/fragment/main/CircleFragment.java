/*
 * Hosts three community tabs in a ViewPager linked to an XTabLayout. initData builds parallel
 * lists of titles and fragments, hands both to MainPagerAdapter through the child fragment
 * manager, and connects the tab strip to the pager. The other lifecycle hooks do nothing.
 */
package com.example.yll.fragment.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.fragment.cril_tab.Tab1;
import com.example.yll.fragment.cril_tab.Tab2;
import com.example.yll.fragment.cril_tab.Tab3;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子: three community tabs. Each tab loads its own list.
 */
public class CircleFragment extends BaseFragment {

    @BindView(R.id.circle_tab)
    XTabLayout circle_tab;
    @BindView(R.id.circle_vp)
    ViewPager circle_vp;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData(Context context) {
        // Both lists are rebuilt rather than appended to, so a repeated initData call does not
        // duplicate tabs. Titles and fragments are added in the same order.
        titles = new ArrayList<>();
        titles.add("每日爆款");
        titles.add("宣传素材");
        titles.add("素材分类");
        fragments = new ArrayList<>();
        fragments.add(new Tab1());
        fragments.add(new Tab2());
        fragments.add(new Tab3());
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), titles, fragments);
        circle_vp.setAdapter(adapter);
        // All three tabs stay alive, so their views are built once.
        circle_vp.setOffscreenPageLimit(2);
        circle_tab.setupWithViewPager(circle_vp);
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }
}
