/*
 * ViewPager that catches an IllegalArgumentException thrown by its own touch handling, prints it
 * and reports the event as not handled (false) instead of letting it propagate.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HomeViewPager extends ViewPager {

	public HomeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	// Swallows IllegalArgumentException thrown by ViewPager during touch handling
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = false;
		try {
			ret = super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// On the caught exception, false means the pager does not intercept and children keep
		// receiving the event.
		boolean ret = false;
		try {
			ret = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return ret;
	}

}
