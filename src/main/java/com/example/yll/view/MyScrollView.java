/*
 * A ScrollView that, each time it checks whether to intercept a touch, asks its parent not to
 * intercept, so ancestors leave the gesture to this view.
 */
package com.example.yll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        this(context,null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
         }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 请求其parentView 不要拦截其touchEvent
        getParent().requestDisallowInterceptTouchEvent(true);

         return super.onInterceptTouchEvent(ev);
    }
}
