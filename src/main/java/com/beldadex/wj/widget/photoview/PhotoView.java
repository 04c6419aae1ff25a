/*
 * Puts PhotoViewGestures in charge of an ImageView's drawing matrix: the view switches to matrix
 * scaling, hands its touches to the gestures object, and asks it to refit the image whenever a new
 * image is set or the frame changes, since the fit depends on both.
 */
package com.beldadex.wj.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image can be zoomed (pinch, double tap) and panned; the image starts
 * fitted in the view. The touch handling is PhotoViewGestures'; a tap is reported to the
 * OnPhotoTapListener, a long press to the OnLongClickListener.
 */
public class PhotoView extends ImageView {

	private final PhotoViewGestures gestures;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// ImageView applies its image matrix only in MATRIX mode, and the gestures object shows
		// every zoom and pan through setImageMatrix.
		setScaleType(ScaleType.MATRIX);
		gestures = new PhotoViewGestures(this);
	}

	public void setOnPhotoTapListener(PhotoViewGestures.OnPhotoTapListener listener) {
		gestures.setOnPhotoTapListener(listener);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The superclass constructor can call setImageDrawable before gestures is assigned, so it
		// may still be null here.
		if (gestures != null) {
			gestures.reset();
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		gestures.reset();
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		boolean changed = super.setFrame(l, t, r, b);
		// Refit only on a real change; before the first layout the view has no size and reset
		// leaves the fit as identity.
		if (changed) {
			gestures.reset();
		}
		return changed;
	}
}
