/*
 * Builds a new VideoFragment for each page from a list of GroupResult.Member values and manages
 * the fragments itself. Adds and removals made during one pager update share a single
 * FragmentTransaction, which finishUpdate commits. setPrimaryItem gives the visible hint to the
 * current page only. Because getItemPosition always answers POSITION_NONE, every data change
 * destroys and rebuilds the pages, and setItems must be called before the pager asks for the
 * count.
 */
package com.example.yll.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.example.yll.fragment.VideoFragment;
import com.example.yll.model.GroupResult;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * The open transaction for the current update. It is created lazily and reset to null after
     * the commit.
     */
    private FragmentTransaction transaction;
    /**
     * Compared by identity, so hints change only when the primary page changes.
     */
    private Fragment currentFragment = null;
    private List<GroupResult.Member> items;

    private int currentPosition = 0;

    public VideoPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }
    private String buildSwitcherTag(int viewId, int id) {
        // The two ids are joined with no separator, so 100 and 2 give "android:switcher:1002".
        return "android:switcher:" + viewId + id;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setItems(List<GroupResult.Member> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Commits synchronously and tolerates saved state, so pages change at once even after
            // the activity has saved its state.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        VideoFragment fragment =new VideoFragment();
        if(items!=null&&items.size()>0){
            Bundle bundle=new Bundle();
            GroupResult.Member member;
            // Wraps an out-of-range position, so position 7 with 3 items uses item 1.
            if(position>=items.size()){
                member=items.get(position%items.size());
            }else{
                member=items.get(position);
            }
            bundle.putSerializable("URL",member);
            fragment.setArguments(bundle);
        }

        // The tag is built from the container id and the value last passed to setCurrentPosition.
        transaction.add(container.getId(), fragment, buildSwitcherTag(container.getId(), currentPosition));
        // Each page starts hidden until setPrimaryItem marks it visible.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }
}
