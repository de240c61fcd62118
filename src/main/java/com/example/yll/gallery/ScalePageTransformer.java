/*
 * Shrinks pager pages to 85% as they move off center and brings them back to full size at the
 * center.
 */
package com.example.yll.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private float minAlpha = 1.0f;

    @Override
    public void transformPage(View page, float position) {

        if (position < -1 || !(position < 1)) {
            page.setScaleX(0.85f);
            page.setScaleY(0.85f);
            page.setAlpha(minAlpha);

        } else {
            // 计算缩放值
            float scaleFactor = 0.85f + (1.0f - 0.85f) * (1 - Math.abs(position));
            // The factor computed above is 1 at position 0, 0.925 at position 0.5 and 0.85 at ±1.
            // The page also shifts by that many pixels toward the center.
            if (position > 0) {
                page.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor);
            }
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
            // With minAlpha at 1.0 this always gives 1, so pages stay opaque.
            page.setAlpha(minAlpha + (1 - minAlpha) * (1 - Math.abs(position)));

        }

    }
}
