/*
 * Draws a progress ring in three layers: a full faint circle, an arc over it whose sweep follows
 * the progress, and the number with a percent sign centred inside. The constructor reads the
 * styled attributes once into three paints. setProgress only stores a clamped value and asks for a
 * redraw. onDraw recomputes the geometry from the current size on every pass, so the ring follows
 * any resize.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.beldadex.wj.R;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) of an image download,
 * the percentage written in its middle. Colours and ring width come from the
 * {@code cv_*} attributes.
 */
public class CompletedView extends View {

	/**
	 * Progress units in one full turn; onDraw sweeps 360 * progress / 100 degrees.
	 */
	private static final int MAX_PROGRESS = 100;

	private final Paint ringBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused on every draw, so onDraw allocates nothing for the arc bounds.
	 */
	private final RectF oval = new RectF();
	private float strokeWidth;
	private int progress;

	public CompletedView(Context context) {
		this(context, null);
	}

	public CompletedView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompletedView);
		// Sizes without an attribute fall back to dp values scaled by density, e.g. 3dp is 9px at
		// density 3.
		strokeWidth = a.getDimension(R.styleable.CompletedView_cv_strokeWidth, 3 * density);
		int ringColor = a.getColor(R.styleable.CompletedView_cv_ringColor, 0xFFFFFFFF);
		int ringBgColor = a.getColor(R.styleable.CompletedView_cv_ringBgColor, 0x66FFFFFF);
		int textColor = a.getColor(R.styleable.CompletedView_cv_textColor, 0xFFFFFFFF);
		float textSize = a.getDimension(R.styleable.CompletedView_cv_textSize, 11 * density);
		a.recycle();

		ringBgPaint.setStyle(Paint.Style.STROKE);
		ringBgPaint.setStrokeWidth(strokeWidth);
		ringBgPaint.setColor(ringBgColor);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(strokeWidth);
		// Only the progress arc gets round ends; the background is a closed circle, so it has no
		// ends to cap.
		ringPaint.setStrokeCap(Paint.Cap.ROUND);
		ringPaint.setColor(ringColor);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Sets the progress, kept within 0 to 100, and redraws; callable from any thread.
	 */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// A stroke is centred on its path, so the radius is pulled in by half the stroke to keep
		// the ring inside the view: 48x48 with a 6px stroke gives centre 24 and radius 21, outer
		// edge at 24.
		float radius = Math.min(cx, cy) - strokeWidth / 2;
		// When the view is too small for the stroke, nothing is drawn at all.
		if (radius <= 0) {
			return;
		}
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		canvas.drawCircle(cx, cy, radius, ringBgPaint);
		// -90 degrees is twelve o'clock and a positive sweep runs clockwise; progress 25 sweeps 90
		// degrees, from the top to the right side.
		canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, ringPaint);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Ascent is negative and descent positive, so shifting the baseline by minus half their
		// sum centres the text's height on cy.
		canvas.drawText(progress + "%", cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
	}
}
