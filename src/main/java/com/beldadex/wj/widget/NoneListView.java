/*
 * Replaces the height spec so ListView measures every row, making the list as tall as all its rows
 * together. The surrounding scroller then does all the scrolling; the width spec passes through
 * unchanged.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures tall enough to show every row, for lists placed inside a scroll view
 * or another list; it never scrolls by itself.
 */
public class NoneListView extends ListView {

	public NoneListView(Context context) {
		super(context);
	}

	public NoneListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoneListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// AT_MOST with the largest size the spec can carry makes ListView add up the height of all rows
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top two bits, so the shift keeps the size inside the
		// 30 bits left for it.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
