/*
 * Shows the user's orders on three ViewPager tabs: all, awaiting shipment and shipped. One
 * ShoppingFragment serves every tab, and each tab's fragment gets a different "status" argument.
 * initBundle builds the title and fragment lists, hands them to MainPagerAdapter, links the tab
 * bar to the pager and then opens the tab chosen by the Intent. The back button closes the screen,
 * and onDestroy removes the activity from AppManager.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.ShoppingFragment;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseActivity {

    @BindView(R.id.shopping_back)
    ImageButton shoppingBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shopping_tab)
    XTabLayout shoppingTab;
    @BindView(R.id.shopping_vp)
    ViewPager shopping_vp;
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // Titles and fragments are added in the same order, so index i of each list belongs to the
        // same tab.
        List<String> mPageTitlelist = new ArrayList<>();
        mPageTitlelist.add("全部");
        mPageTitlelist.add("待发货");
        mPageTitlelist.add("已发货");
        List<Fragment> mFragmentList = new ArrayList<>();

        ShoppingFragment shoppingFragment_0 = new ShoppingFragment();
        Bundle bundle = new Bundle();
        // Status values per tab: "0" for all, "20" for awaiting shipment, "40" for shipped.
        bundle.putString("status","0");
        shoppingFragment_0.setArguments(bundle);
        mFragmentList.add(shoppingFragment_0);

        ShoppingFragment shoppingFragment_1 = new ShoppingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status","20");
        shoppingFragment_1.setArguments(bundle2);
        mFragmentList.add(shoppingFragment_1);
        ShoppingFragment shoppingFragment_2 = new ShoppingFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("status","40");
        shoppingFragment_2.setArguments(bundle3);
        mFragmentList.add(shoppingFragment_2);

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),mPageTitlelist,mFragmentList);
        shopping_vp.setAdapter(mainPagerAdapter);
        // Runs after setAdapter, so the tab bar is built from a pager that already has its pages.
        shoppingTab.setupWithViewPager(shopping_vp);
        Intent intent = getIntent();
        // The "length" extra selects the starting tab; a missing extra gives 0, and values other
        // than 0, 1 or 2 match no case and leave the pager on its current page.
        int length = intent.getIntExtra("length",0);
        switch (length){
            case 0:
                shopping_vp.setCurrentItem(0);
                break;
            case 1:
                shopping_vp.setCurrentItem(1);
                break;
            case 2:
                shopping_vp.setCurrentItem(2);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.shopping_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager when it is destroyed.
        AppManager.removeActivity(ShoppingActivity.this);
    }
}
