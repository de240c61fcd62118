/*
 * Serves a caller-owned list of BaseFragment pages to a ViewPager and labels page i with
 * titles[i], so tabs and pages line up by index.
 */
package com.example.yll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.yll.base.BaseFragment;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array needs at least as many entries as the fragment list, or this index throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
