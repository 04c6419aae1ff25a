/*
 * Scales each page evenly and fades it by its distance from the centre, capped at one page: half a
 * page off gives scale 0.925 and alpha 0.75, and one page or farther gives 0.85 and 0.5.
 */
package com.beldadex.wj.widget.ultraviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages moving out of the middle shrink a little and fade; the page in the middle is whole.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - offset);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - offset));
    }
}
