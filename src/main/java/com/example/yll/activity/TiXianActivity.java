/*
 * Shows withdrawal records and earnings records as two tabs over a ViewPager, using the
 * activity_order layout. initBundle pairs the two titles with a TixianFragment and a
 * ShouyiFragment, gives them to a MainPagerAdapter, and links the tab strip to the pager. The back
 * button finishes the activity, and onDestroy removes it through AppManager.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.ShouyiFragment;
import com.example.yll.fragment.TixianFragment;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

public class TiXianActivity extends BaseActivity {
    @BindView(R.id.deposit_back)
    ImageButton depositBack;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myself_tab)
    XTabLayout myselfTab;
    @BindView(R.id.myself_vp)
    ViewPager myselfVp;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initBundle() {
        // The titles read withdrawal records, then earnings records. The fragments below are added
        // in the same order, so index 0 is the TixianFragment and index 1 the ShouyiFragment.
        List<String> mListTitle = new ArrayList<>();
        mListTitle.add("提现记录");
        mListTitle.add("收益记录");
        List<Fragment> fragments = new ArrayList<>();
        TixianFragment tixianFragment = new TixianFragment();
        ShouyiFragment shouyiFragment = new ShouyiFragment();
        // Add order must match the title order above, or a tab would show the other list under its
        // title.
        fragments.add(tixianFragment);
        fragments.add(shouyiFragment);
        //实例化适配器
        MainPagerAdapter mMainAdapter = new MainPagerAdapter(getSupportFragmentManager(), mListTitle, fragments);
        //设置viewpager的适配器
        myselfVp.setAdapter(mMainAdapter);
        //绑定Tablayout
        myselfTab.setupWithViewPager(myselfVp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * Bound to deposit_back. The binding class calls this method with no arguments.
     */
    @OnClick(R.id.deposit_back)
    public void onViewClicked() {
        finish();
    }
}
