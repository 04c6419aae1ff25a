/*
 * Scales each page's height from full at the centre down to 0.9 at one page away or more, leaving
 * the width alone; a page half a page off gets 0.95.
 */
package com.beldadex.wj.widget.ultraviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cards side by side: the cards beside the middle one are lower, so the middle card stands out.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        page.setScaleY(MIN_SCALE + (1 - MIN_SCALE) * (1 - offset));
    }
}
