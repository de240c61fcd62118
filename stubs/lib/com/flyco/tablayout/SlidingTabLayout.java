// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry here serves: just what the app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A scrollable tab strip with the given titles, following and setting the pager's current page. */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        clearOnTabSelectedListeners();
        removeAllTabs();
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
        vp.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(vp));
        if (vp.getCurrentItem() < getTabCount()) {
            getTabAt(vp.getCurrentItem()).select();
        }
    }
}
