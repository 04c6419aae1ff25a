/*
 * Drives an ImageView's matrix from touch with two matrices: baseMatrix fits the drawable in the
 * view and suppMatrix holds the user's zoom and pan, and their product in drawMatrix is what the
 * view draws. Every gesture edits suppMatrix and then calls applyMatrix, which nudges it so the
 * image leaves no gap and pushes the result to the view. onTouch feeds each event to the scale
 * detector before the gesture detector, so a pinch in progress is known when a scroll arrives.
 * reset must run again whenever the drawable or the view's size changes.
 */
package com.beldadex.wj.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * The touch handling of a PhotoView: keeps the image fitted and centred at scale 1, zooms
 * between 1 and 3 times about the fingers (pinch) or the tap (double tap: 1, 2, 3, back to 1),
 * pans a zoomed image without showing space beside it, and lets the parent (a pager) take the
 * drag once the image's edge is reached. A single tap on the image reports onPhotoTap with the
 * tap's place as a fraction of the image, a tap beside it onTap; a long press performs the
 * view's long click.
 */
public class PhotoViewGestures implements View.OnTouchListener {

	private static final float MIN_SCALE = 1f;
	private static final float MID_SCALE = 2f;
	private static final float MAX_SCALE = 3f;

	/** Reports a single tap on the photo, or beside it. */
	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);

		void onTap();
	}

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final RectF displayRect = new RectF();
	/**
	 * Scratch buffer for getScale, reused so no array is made on each gesture event.
	 */
	private final float[] values = new float[9];
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private OnPhotoTapListener photoTapListener;

	PhotoViewGestures(ImageView view) {
		imageView = view;
		// This replaces any touch listener already on the view, and one set on it later would cut
		// the gestures off.
		view.setOnTouchListener(this);
		scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				float scale = getScale();
				// Zoom is clamped to [1, 3] relative to the fit: at scale 2.5 with factor 1.4 the
				// target 3.5 becomes 3, so suppMatrix is scaled by 1.2 about the fingers.
				float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
				suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
				applyMatrix();
				return true;
			}
		});
		gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down is what lets the detector go on to report scrolls, taps and
				// double taps for this gesture.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Skipped while pinching, so a two-finger move does not also pan.
				if (scaleDetector.isInProgress()) {
					return true;
				}
				// distanceX and distanceY are the previous position minus the current one, hence
				// the negation; applyMatrix then pulls the image back if the pan went past an
				// edge.
				suppMatrix.postTranslate(-distanceX, -distanceY);
				applyMatrix();
				ViewParent parent = imageView.getParent();
				if (parent != null) {
					RectF rect = getDisplayRect();
					// Read after clamping: a fitted, unzoomed image always has left >= 0 and right
					// <= width, so any sideways drag counts as at the edge, while a zoomed one
					// does only once its edge meets the view's and the finger keeps pushing that
					// way.
					boolean atLeft = rect.left >= 0 && distanceX < 0;
					boolean atRight = rect.right <= imageView.getWidth() && distanceX > 0;
					// At the edge (or not zoomed) the parent may take the drag, e.g. to page on
					parent.requestDisallowInterceptTouchEvent(!(atLeft || atRight));
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				float scale = getScale();
				// Chosen from the current scale: below 2 goes to 2, below 3 to 3, else back to 1,
				// so taps cycle 1, 2, 3, 1 and a pinched 1.5 jumps to 2.
				float target = scale < MID_SCALE ? MID_SCALE : scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE;
				suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
				applyMatrix();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (photoTapListener != null) {
					RectF rect = getDisplayRect();
					if (rect.contains(e.getX(), e.getY())) {
						photoTapListener.onPhotoTap(imageView,
								(e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
					} else {
						photoTapListener.onTap();
					}
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				// onTouch consumes every event, so the view's own long-click detection never runs;
				// this call is how its OnLongClickListener still gets called.
				imageView.performLongClick();
			}
		});
	}

	void setOnPhotoTapListener(OnPhotoTapListener listener) {
		photoTapListener = listener;
	}

	/** Fits the image in the view again, at scale 1. */
	void reset() {
		// Both are cleared, so a reset also drops any zoom and pan.
		baseMatrix.reset();
		suppMatrix.reset();
		Drawable drawable = imageView.getDrawable();
		int viewWidth = imageView.getWidth();
		int viewHeight = imageView.getHeight();
		// Without a positive intrinsic size and a laid-out view there is nothing to fit, and
		// baseMatrix stays the identity until a later reset.
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
				&& viewWidth > 0 && viewHeight > 0) {
			// CENTER keeps the aspect ratio: a 1000×500 image in a 500×500 view is scaled by 0.5
			// to 500×250 and moved down 125.
			baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	private float getScale() {
		suppMatrix.getValues(values);
		// Only suppMatrix is read, so 1 means the fitted size; its scaling is always uniform, so X
		// stands for Y too.
		return values[Matrix.MSCALE_X];
	}

	/** Where the image is drawn now, in the view's coordinates. */
	private RectF getDisplayRect() {
		Drawable drawable = imageView.getDrawable();
		if (drawable == null) {
			// An empty rect contains no point, so with no drawable every tap goes to onTap.
			displayRect.setEmpty();
		} else {
			// The same displayRect object is returned every time, so the next call overwrites a
			// rect a caller still holds.
			displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawMatrix.set(baseMatrix);
			drawMatrix.postConcat(suppMatrix);
			drawMatrix.mapRect(displayRect);
		}
		return displayRect;
	}

	/** Keeps the image over the view (or centred where it is smaller) and shows it. */
	private void applyMatrix() {
		RectF rect = getDisplayRect();
		int viewWidth = imageView.getWidth();
		int viewHeight = imageView.getHeight();
		float dx = 0;
		float dy = 0;
		if (rect.width() <= viewWidth) {
			// A side no wider than the view is centred: width 300 at left 50 in a 500-wide view
			// gives dx = 100 − 50 = 50.
			dx = (viewWidth - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		suppMatrix.postTranslate(dx, dy);
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		imageView.setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			ViewParent parent = v.getParent();
			if (parent != null) {
				// Keeps the parent from taking the gesture before onScroll has decided whether the
				// image is at an edge.
				parent.requestDisallowInterceptTouchEvent(true);
			}
		}
		// The scale detector must see the event first so isInProgress is current when onScroll
		// checks it.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}
}
