/*
 * stopX spreads the levels evenly between two points 24dp in from the padded sides. Drawing and
 * touch both use it, so what is drawn and what is hit always match. Labels sit on the top line,
 * and the line runs 16dp below the text. onDraw draws the line, a small dot and label for each
 * level, then a larger thumb on the current rating. Moving or lifting a finger snaps to the
 * nearest level; setRating clamps, redraws and notifies.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beldadex.wj.R;

/**
 * A row of levels on a line, each with its text label above it (string array
 * {@code trb_labels}, by default small, standard, large, extra large). A touch picks the level
 * nearest to it; the picked level, counted from 0, is marked and reported to the listener.
 */
public class TextRatingBar extends View {

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private CharSequence[] labels;
	/**
	 * Cached so dp spacings can be turned into pixels while drawing.
	 */
	private float density;
	private int rating;
	private OnRatingChangeListener listener;

	public TextRatingBar(Context context) {
		this(context, null);
	}

	public TextRatingBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextRatingBar);
		labels = a.getTextArray(R.styleable.TextRatingBar_trb_labels);
		int color = a.getColor(R.styleable.TextRatingBar_trb_color, 0xFF999999);
		int thumbColor = a.getColor(R.styleable.TextRatingBar_trb_thumbColor, 0xFFE8607A);
		float textSize = a.getDimension(R.styleable.TextRatingBar_trb_textSize, 13 * density);
		a.recycle();
		if (labels == null) {
			// Without the attribute the default string array is used; the number of labels is the
			// number of levels.
			labels = context.getResources().getTextArray(R.array.text_rating_bar_labels);
		}
		linePaint.setColor(color);
		linePaint.setStrokeWidth(density);
		thumbPaint.setColor(thumbColor);
		textPaint.setColor(color);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnRatingListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Picks the level (from 0, kept within the levels there are) and reports it to the listener
	 * set by then.
	 */
	public void setRating(int rating) {
		// Example: with 4 labels, 7 becomes 3 and -1 becomes 0. A direct call notifies even when
		// the value is unchanged; touches call it only on a change.
		this.rating = Math.max(0, Math.min(labels.length - 1, rating));
		invalidate();
		if (listener != null) {
			listener.onRatingChanged(this.rating);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Text height plus 32dp holds the 16dp gap to the line and the 8dp thumb below it, leaving
		// 8dp to spare.
		int wanted = (int) (fm.descent - fm.ascent + 32 * density) + getPaddingTop() + getPaddingBottom();
		// getDefaultSize takes the spec's size for both AT_MOST and EXACTLY.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(wanted, heightMeasureSpec));
	}

	private float stopX(int index) {
		float left = getPaddingLeft() + 24 * density;
		float right = getWidth() - getPaddingRight() - 24 * density;
		// One level, or none, sits in the middle, which also avoids dividing by zero.
		if (labels.length < 2) {
			return (left + right) / 2;
		}
		// Example: 400px wide, density 1, no padding, 4 labels: stops at 24, about 141.3, about
		// 258.7 and 376.
		return left + (right - left) * index / (labels.length - 1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Puts the top of the tallest glyphs at the top padding.
		float textBaseline = getPaddingTop() - fm.ascent;
		float lineY = textBaseline + fm.descent + 16 * density;
		canvas.drawLine(stopX(0), lineY, stopX(labels.length - 1), lineY, linePaint);
		for (int i = 0; i < labels.length; i++) {
			float x = stopX(i);
			canvas.drawText(labels[i].toString(), x, textBaseline, textPaint);
			canvas.drawCircle(x, lineY, 3 * density, linePaint);
		}
		canvas.drawCircle(stopX(rating), lineY, 8 * density, thumbPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Claims the gesture at the first touch, so a scrolling parent cannot take the moves
			// that follow; returning true asks for them.
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			int nearest = 0;
			// The strict comparison keeps the lower level on a tie.
			for (int i = 1; i < labels.length; i++) {
				if (Math.abs(event.getX() - stopX(i)) < Math.abs(event.getX() - stopX(nearest))) {
					nearest = i;
				}
			}
			if (nearest != rating) {
				setRating(nearest);
			}
			return true;
		default:
			// Other actions, such as cancel, go to View's handling.
			return super.onTouchEvent(event);
		}
	}

	public interface OnRatingChangeListener {
		void onRatingChanged(int rating);
	}
}
