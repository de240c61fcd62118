/*
 * Feeds a ViewPager from two parallel lists. getItem returns the prebuilt fragment at an index,
 * and getPageTitle returns the title at the same index. The titles list therefore needs at least
 * as many entries as fragments.
 */
package com.example.yll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.yll.base.BaseFragment;

import java.util.List;

public class TabPagerAdapter2 extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;

    private List<String> titles;

    public TabPagerAdapter2(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
