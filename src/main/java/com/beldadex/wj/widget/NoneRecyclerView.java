/*
 * Switches off its own nested scrolling and replaces the height spec when measuring, so the layout
 * manager lays out every item. The view ends up as tall as its content and is moved by the outer
 * scroller.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that measures tall enough to show every item, for lists placed inside a scroll
 * view or another list; it does not scroll itself and leaves nested scrolling to its parent.
 */
public class NoneRecyclerView extends RecyclerView {

	public NoneRecyclerView(Context context) {
		this(context, null);
	}

	public NoneRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NoneRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// With nested scrolling off, scrolls inside it are not passed through nested scrolling to
		// the enclosing scroller.
		setNestedScrollingEnabled(false);
	}

	// The layout managers measure all their items when the height is AT_MOST a size none reaches
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// The shift keeps the size within the 30 bits a MeasureSpec has for it; the top two carry
		// the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthSpec, expandSpec);
	}
}
