/*
 * While slide is off, both touch hooks return false without reaching ViewPager, so it never starts
 * a drag and touches fall through to the pages' views. When it is on, both defer to ViewPager.
 * setSlide takes effect from the next touch event.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beldadex.wj.R;

/**
 * A ViewPager whose swipe can be switched off. Off (the default, attribute {@code vps_slide}
 * false) it neither intercepts nor handles touches, so its pages change only through
 * setCurrentItem (the tab strips above it) while the pages' own views still get their touches.
 */
public class ViewPagerSlide extends ViewPager {

	private boolean slide;

	/**
	 * Reads no attribute, so swiping stays off.
	 */
	public ViewPagerSlide(Context context) {
		super(context);
	}

	public ViewPagerSlide(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerSlide);
		slide = a.getBoolean(R.styleable.ViewPagerSlide_vps_slide, false);
		a.recycle();
	}

	public void setSlide(boolean slide) {
		this.slide = slide;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The && short-circuits, so ViewPager's own handling is not run at all when swiping is
		// off.
		return slide && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return slide && super.onTouchEvent(ev);
	}
}
