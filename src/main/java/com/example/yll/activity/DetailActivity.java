/*
 * Shows two swipeable tabs, withdrawal records and settlement records, backed by TixianFragment
 * and ShouyiFragment in a ViewPager linked to an XTabLayout; tapping back or the toolbar closes
 * the screen.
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

public class DetailActivity extends BaseActivity{

    @BindView(R.id.detail_back)
    ImageButton detailBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail_tab)
    XTabLayout detailTab;
    @BindView(R.id.detail_vp)
    ViewPager detailVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppManager.removeActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // Titles and fragments are paired by index, so the first title labels TixianFragment;
        // adding a tab means adding to both lists at the same position.
        List<String> titles=new ArrayList<>();
        titles.add("提现记录");
        titles.add("结算记录");

        List<Fragment> list=new ArrayList<>();
        list.add(new TixianFragment());
        list.add(new ShouyiFragment());

        MainPagerAdapter adapter=new MainPagerAdapter(getSupportFragmentManager(),titles,list);

        detailVp.setAdapter(adapter);
        detailTab.setupWithViewPager(detailVp);
    }

    /**
     * Both bound ids have the same action, so the handler takes no view and just finishes.
     */
    @OnClick({R.id.detail_back,R.id.toolbar})
    public void onViewClicked() {
        finish();
    }
}
