/*
 * Hosts a ViewPager tied to an XTabLayout. initData builds a single page titled "全部", a
 * Tab2Children with fragmentType 2 in its arguments, and attaches it through MainPagerAdapter. The
 * tabs are then created from the adapter's titles.
 */
package com.example.yll.fragment.cril_tab;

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

public class Tab2 extends BaseFragment {

    @BindView(R.id.item_tab)
    XTabLayout item_tab;

    @BindView(R.id.tab2vp)
    ViewPager tab2vp;

    Unbinder unbinder26;
    //制定标题数据源
    private List<String> titles = new ArrayList<>();
    //定义fragment数据源
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.circle_tab2;
    }
    @Override
    protected void initViews(View view) {
        unbinder26 = ButterKnife.bind(this, view);
    }

    /**
     * Reads tab2vp and item_tab, so the views must already be bound when this runs.
     */
    @Override
    protected void initData(Context context) {
        //添加Fragment
        fragments = new ArrayList<>();
        // titles is reset as well, so each call starts both lists again with one entry.
        titles = new ArrayList<>();
        titles.add("全部");
        Fragment childFragment = new Tab2Children();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", 2);
        childFragment.setArguments(bundle);
        fragments.add(childFragment);
        //实例化适配器
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), titles, fragments);
        //设置适配器
        tab2vp.setAdapter(pagerAdapter);
        //将viewpage关联到tabs上
        item_tab.setupWithViewPager(tab2vp);
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {
        unbinder26.unbind();
    }

    /**
     * Inflates through BaseFragment, binds the views a second time and then calls initViews, which
     * binds them again and stores unbinder26.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
