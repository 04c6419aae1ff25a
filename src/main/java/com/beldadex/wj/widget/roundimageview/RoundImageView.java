/*
 * Draws the ImageView's content through a rounded-rectangle clip that is rebuilt from the view's
 * current size on every draw, so it follows resizes with no extra step.
 */
package com.beldadex.wj.widget.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.beldadex.wj.R;

/**
 * An ImageView drawn clipped to a rectangle with rounded corners of radius
 * {@code riv_corner_radius} (default 6dp).
 */
public class RoundImageView extends ImageView {

	private final Path clipPath = new Path();
	private final RectF bounds = new RectF();
	private float cornerRadius;

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		// getDimension gives pixels, so the 6dp default is scaled by density: on a density-2
		// screen it is 12px.
		cornerRadius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius,
				6 * context.getResources().getDisplayMetrics().density);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		bounds.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
		// The save is restored right after drawing, so later drawing on this canvas is not
		// clipped.
		int save = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
