/*
 * ListView that does not take over a gesture while the finger has moved farther horizontally than
 * vertically since touch-down, so its children keep sideways drags.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class HomeListView extends ListView {

	private float downX;
	private float downY;

	public HomeListView(Context context) {
		super(context);
	}

	public HomeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Horizontal drags are left to the children instead of being intercepted
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down point is stored for comparison with each later move.
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Example: down at (100,100) and moved to (160,120) gives dx 60 > dy 20, so the list
			// does not intercept. Ties go to the normal ListView logic.
			if (Math.abs(downX - event.getX()) > Math.abs(downY - event.getY())) {
				return false;
			}
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(event);
	}
}
