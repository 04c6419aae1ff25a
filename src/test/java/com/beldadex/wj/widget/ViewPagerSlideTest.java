/*
 * Checks that ViewPagerSlide ignores swipes until setSlide(true) is called. It builds the pager
 * inside a bare Activity with a three-page adapter of empty TextViews, and swipes by hand-made
 * touch events. The same swipe is sent before and after switching sliding on, and only the second
 * may move from page 0 to page 1.
 */
package com.beldadex.wj.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerSlideTest {

    private static void swipeLeft(View view) {
        // Down near the right edge, ten moves 30 ms apart to x = 10, then up at 400 ms. For a
        // width of 1080, from = 1070 and each move goes 106 px left.
        long t = SystemClock.uptimeMillis();
        float from = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, from - (from - 10) * i / 10, 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 10, 100, 0));
        // Lets the pager's settle scroll finish before the current item is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void refusesASwipeUntilSlidingIsSwitchedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null attributes, since the pager is made in code rather than inflated.
        ViewPagerSlide pager = new ViewPagerSlide(activity, null);
        // Three pages give page 0 a right neighbour; each item is the TextView itself, which is
        // why isViewFromObject compares identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // -1 is MATCH_PARENT in both directions, so the pager gets the window's width for the
        // swipe.
        activity.setContentView(pager, new ViewGroup.LayoutParams(-1, -1));
        // Idling lets layout give the pager its width; swipeLeft reads that width.
        ShadowLooper.idleMainLooper();

        swipeLeft(pager);
        // Without sliding switched on, the swipe leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());
        pager.setSlide(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
