/*
 * Builds a horizontal, centred row of image dots whose number is fixed when
 * IndicatorView.Builder.build() runs. build() copies the builder's values into the private fields,
 * then createDots() adds one ImageView per dot and updateDots() paints them. Later,
 * setCurrentIndex moves the highlight by repainting every dot. The constructor is private, so the
 * builder is the only way to make one.
 */
package com.example.yll.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page. The dot at the current index shows the selected drawable; the
 * others show the normal drawable at the normal alpha. Made with IndicatorView.Builder.
 */
public class IndicatorView extends LinearLayout {

    /**
     * Read only by createDots, so the number of dots is set once, at build.
     */
    private int count;
    private int currentIndex;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    /**
     * Alpha of the unselected dots; the selected dot is always drawn at alpha 1.
     */
    private float normalAlpha = 1f;

    private IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private void createDots() {
        // Margin of 4 dp on the left and right of each dot: at density 2.0 that is 8 px, so
        // neighbouring dots sit 16 px apart.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        updateDots();
    }

    private void updateDots() {
        // Walks the child views rather than count, so it repaints exactly the dots that were
        // added; an index with no matching child, such as -1 or count, leaves every dot
        // unselected.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            if (i == currentIndex) {
                dot.setImageDrawable(selectedDrawable);
                dot.setAlpha(1f);
            } else {
                dot.setImageDrawable(normalDrawable);
                dot.setAlpha(normalAlpha);
            }
        }
    }

    /**
     * Marks the dot at index as the selected one.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        updateDots();
    }

    public static class Builder {
        private Context context;
        private int count;
        private int selectedIndex;
        private Drawable selectedDrawable;
        private Drawable normalDrawable;
        private float normalAlpha = 1f;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        public Builder setNormalDrawable(Drawable normalDrawable) {
            this.normalDrawable = normalDrawable;
            return this;
        }

        public Builder setNormalAlpha(float normalAlpha) {
            this.normalAlpha = normalAlpha;
            return this;
        }

        /**
         * If a setter was skipped, the defaults apply: count 0 (no dots), index 0, normalAlpha 1
         * and null drawables.
         */
        public IndicatorView build() {
            IndicatorView view = new IndicatorView(context);
            view.count = count;
            view.currentIndex = selectedIndex;
            view.selectedDrawable = selectedDrawable;
            view.normalDrawable = normalDrawable;
            view.normalAlpha = normalAlpha;
            view.createDots();
            return view;
        }
    }
}
