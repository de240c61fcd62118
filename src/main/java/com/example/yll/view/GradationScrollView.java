/*
 * NestedScrollView that passes each scroll change, with the new and old offsets, to at most one
 * listener after the parent has handled it.
 */
package com.example.yll.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class GradationScrollView extends NestedScrollView {
    public interface ScrollListener {
        void onScroll(GradationScrollView scrollView, int x, int y,
                      int oldx, int oldy);
    }

    /**
     * Holds one listener. Setting a new one replaces the old one, and null stops the callbacks.
     */
    private ScrollListener scrollListener = null;

    public GradationScrollView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so the listener is called after the base view has processed
        // the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScroll(this, x, y, oldx, oldy);
        }
    }

    /**
     * Can be called at any time, and the next scroll change uses the listener current at that
     * moment.
     */
    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }
}
