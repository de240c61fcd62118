/*
 * A ViewPager whose page changes only from code: both touch methods are turned off, and the
 * one-argument setCurrentItem jumps with no slide animation.
 */
package com.example.yll.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {//切换页面时不带滑动动画
        // Only this overload is changed; the two-argument setCurrentItem still follows the
        // smoothScroll flag it is given.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means swipes are neither intercepted nor
        // consumed, so the pager never moves by hand.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
