/*
 * Both passes walk the visible children in order. onMeasure sums their widths with margins, minus
 * one overlap for each child after the first, and takes the tallest child with margins as the
 * height. onLayout places them left to right, stepping back by the overlap after each. Gone
 * children are skipped in both, so they take no room and use no overlap. Children draw in child
 * order, so each one covers the right part of the one before it.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.beldadex.wj.R;

/**
 * Lays its children out in one row, each one overlapping the one before it by
 * {@code pl_overlap} (default 10dp), so avatars pile up; later children are drawn on top.
 * Children are vertically centred; their margins are kept.
 */
public class PileLayout extends ViewGroup {

	/**
	 * Pixels each child slides left over the one before; read once from pl_overlap.
	 */
	private int overlap;

	public PileLayout(Context context) {
		this(context, null);
	}

	public PileLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
		overlap = a.getDimensionPixelSize(R.styleable.PileLayout_pl_overlap,
				(int) (10 * context.getResources().getDisplayMetrics().density));
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int height = 0;
		int shown = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// With 0 used space, each child is measured against the whole spec minus padding and
			// its margins, not against what earlier children left.
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			// Example: three 40px children without margins and a 10px overlap give 40 + 30 + 30 =
			// 100px.
			if (shown > 0) {
				width -= overlap;
			}
			height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
			shown++;
		}
		width += getPaddingLeft() + getPaddingRight();
		height += getPaddingTop() + getPaddingBottom();
		// resolveSize lets an exact spec win and caps the size at an AT_MOST limit.
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		// Uses the final bounds, so children are centred in whatever height the parent gave.
		int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			int childLeft = left + lp.leftMargin;
			int childTop = getPaddingTop() + lp.topMargin
					+ (innerHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
			child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
			// The next child starts overlap pixels left of where this child's right margin ends.
			left = childLeft + childWidth + lp.rightMargin - overlap;
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// MarginLayoutParams from XML means layout_margin attributes are read. With
		// checkLayoutParams and the copying overload, ViewGroup converts any other params on
		// addView, so the casts in measure and layout hold.
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
