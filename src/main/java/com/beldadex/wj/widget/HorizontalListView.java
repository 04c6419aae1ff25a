/*
 * Scrolling works on two positions. Gestures and flings move nextX, and each onLayout pass shifts
 * the rows by the difference from currentX. It drops rows that left the screen into per-type
 * queues, asks the adapter for newly exposed rows (offering a queued view of the same type), and
 * places the rows from displayOffset. leftViewIndex and rightViewIndex bracket the rows that exist
 * as children, so child i is adapter position leftViewIndex + 1 + i. A running fling keeps
 * requesting layouts through a posted runnable. A data change rebuilds the rows at the same scroll
 * position; invalidation goes back to the start.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * A list that lays its adapter's rows side by side and scrolls sideways (drag and fling). Only
 * the rows on screen are views; rows scrolled off are handed back to the adapter as convert
 * views. A tap on a row reports it to the OnItemClickListener. With a height of wrap_content it
 * is as tall as its first row.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/** Adapter position of the row just left of the first one shown. */
	private int leftViewIndex = -1;
	/** Adapter position of the next row to show at the right. */
	private int rightViewIndex = 0;
	/** Scroll position reached by the last layout, and the one the next layout goes to. */
	private int currentX;
	private int nextX;
	/**
	 * Furthest scroll position; stays at Integer.MAX_VALUE until fillListRight has added the last
	 * row.
	 */
	private int maxX = Integer.MAX_VALUE;
	/** Left edge of the first row shown, relative to this view. */
	private int displayOffset = 0;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	/**
	 * One queue of spare views per adapter view type, indexed by getItemViewType; reset rebuilds
	 * it.
	 */
	private final List<Queue<View>> recycled = new ArrayList<Queue<View>>();
	/**
	 * Set by the observer and consumed by the next onLayout, so several changes between two
	 * layouts cost one rebuild.
	 */
	private boolean dataChanged = false;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// Keeps the scroll position: onLayout rebuilds the rows where they were.
			dataChanged = true;
			invalidate();
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			// Goes back to the first row straight away and drops every view.
			reset();
			invalidate();
			requestLayout();
		}
	};

	/**
	 * Posted from onLayout while a fling runs; each run triggers the next layout, which reads the
	 * scroller again.
	 */
	private final Runnable layoutRunnable = new Runnable() {
		@Override
		public void run() {
			requestLayout();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A touch stops a running fling. Returning true lets the detector go on to report
				// scrolls, flings and taps.
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (Math.abs(distanceX) > Math.abs(distanceY)) {
					// For a mostly sideways drag, the parent is told not to intercept, so an outer
					// vertical scroller does not take the gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				// distanceX is the previous x minus the current one, so dragging left gives a
				// positive value and moves towards later rows.
				nextX += (int) distanceX;
				requestLayout();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Velocity is negated for the same reason: a fling to the left scrolls forward.
				// The fling is bounded to 0..maxX, and onLayout reads its position on each pass.
				scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				Rect rect = new Rect();
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					child.getHitRect(rect);
					if (rect.contains((int) e.getX(), (int) e.getY())) {
						// Example: with leftViewIndex 4, a tap on child 2 reports position 7.
						int position = leftViewIndex + 1 + i;
						performItemClick(child, position, adapter.getItemId(position));
						break;
					}
				}
				return true;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		// Drops all children and queues, since the old views may not fit the new adapter's types.
		reset();
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		// Rows are not selectable here
		return null;
	}

	@Override
	public void setSelection(int position) {
		// Rows are not selectable here
	}

	private void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		// Queues are made for the current adapter's view type count; with no adapter the list
		// stays empty, and obtainView and recycle then use no queue.
		recycled.clear();
		if (adapter != null) {
			for (int i = 0; i < adapter.getViewTypeCount(); i++) {
				recycled.add(new LinkedList<View>());
			}
		}
		removeAllViewsInLayout();
	}

	private View obtainView(int position) {
		int type = adapter.getItemViewType(position);
		// A negative or out-of-range type gets no convert view, and recycle never queues it.
		View convertView = type >= 0 && type < recycled.size() ? recycled.get(type).poll() : null;
		return adapter.getView(position, convertView, this);
	}

	private void recycle(int position, View view) {
		int type = adapter.getItemViewType(position);
		if (type >= 0 && type < recycled.size()) {
			recycled.get(type).offer(view);
		}
	}

	private void addAndMeasureChild(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			// Rows without params take their natural width and the list's full height.
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// The in-layout add does not request another layout, since this runs inside onLayout.
		addViewInLayout(child, index, params, true);
		measureRow(child, getHeight() - getPaddingTop() - getPaddingBottom());
	}

	/**
	 * Width is exact for a fixed pixel width, otherwise unspecified, so the row takes its natural
	 * width. Height is exact for a fixed height. It is unspecified when innerHeight is 0 or less
	 * (not yet sized, or called from onMeasure). It fills exactly for match_parent and is at most
	 * the inner height otherwise.
	 */
	private void measureRow(View child, int innerHeight) {
		LayoutParams params = child.getLayoutParams();
		int widthSpec = params != null && params.width > 0
				? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int heightSpec;
		if (params != null && params.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
		} else if (innerHeight <= 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		} else if (params != null && params.height == LayoutParams.MATCH_PARENT) {
			heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
		}
		child.measure(widthSpec, heightSpec);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Only a height that is not fixed is derived: the first row's height plus padding, then
		// fitted to the spec by resolveSize.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
				&& adapter != null && adapter.getCount() > 0) {
			// The first row is borrowed from the adapter only to measure it, then queued, so a
			// later layout may get it back as the convert view for a row of the same type.
			View first = obtainView(0);
			if (first.getLayoutParams() == null) {
				first.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			}
			// An inner height of 0 selects an unspecified height, so the row reports its natural
			// height.
			measureRow(first, 0);
			recycle(0, first);
			int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
			setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// reset zeroes currentX while nextX keeps the old position, so dx is minus that position.
		// Rows are re-added from position 0 until they cover it plus one width, then shifted left
		// by it.
		if (dataChanged) {
			int oldCurrentX = currentX;
			reset();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		// True while a fling runs; it also advances the scroller's current x.
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// Clamps to 0..maxX and stops a fling at either end.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}

		// Negative dx moves the rows left (scrolling forward). Example: currentX 100 and nextX 130
		// give dx -30, so every row shifts 30px left.
		int dx = currentX - nextX;
		// Removal comes first, so filling starts from the edges of the rows that stay; positioning
		// applies dx last.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		// Only now does currentX catch up, so the next pass measures its shift from here.
		currentX = nextX;

		if (!scroller.isFinished() || nextX > maxX) {
			post(layoutRunnable);
		}
	}

	/**
	 * Edges are the rows' positions before this pass's shift; the fill loops add dx themselves.
	 * With no children, both edges start at 0.
	 */
	private void fillList(int dx) {
		int edge = 0;
		View child = getChildAt(getChildCount() - 1);
		if (child != null) {
			edge = child.getRight();
		}
		fillListRight(edge, dx);

		edge = 0;
		child = getChildAt(0);
		if (child != null) {
			edge = child.getLeft();
		}
		fillListLeft(edge, dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		// Adds rows on the right while their unshifted right edge plus dx is still left of the
		// view's right side.
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = obtainView(rightViewIndex);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// The last row is in: the scroll range is now known
				maxX = Math.max(0, currentX + rightEdge - getWidth());
			}
			rightViewIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		// Each row added on the left moves displayOffset left by its width, so positionItems
		// starts at the new first row.
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = obtainView(leftViewIndex);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}
	}

	/**
	 * A row leaves once, after the shift by dx, it lies wholly beyond an edge. Views are queued
	 * under the position they showed. Left removals move displayOffset and leftViewIndex forward;
	 * right removals step rightViewIndex back.
	 */
	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycle(leftViewIndex + 1, child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}

		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycle(rightViewIndex - 1, child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	/**
	 * Rows are placed edge to edge from the shifted displayOffset, at the top padding, with their
	 * measured sizes.
	 */
	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(left, getPaddingTop(), left + childWidth, getPaddingTop() + child.getMeasuredHeight());
				left += childWidth;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The boolean |= does not short-circuit, so the detector sees every event even when a
		// child handled it; rows keep their own touches and the list still scrolls.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}
}
