/*
 * Draws page markers in a view laid over the whole pager, asking the pager on every draw for its
 * real page count and real current item, so it keeps no page state of its own. The setters only
 * store values and return this, and nothing shows until build(). Each draw sizes one slot from the
 * drawables or the radius, lays the row of slots inside the margins by gravity, shifts it by the
 * offset and then draws each slot.
 */
package com.beldadex.wj.widget.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The page dots of an UltraViewPager, one per adapter page, the current one in the focus look.
 * A dot is the focus/normal drawable when given, else a circle of the radius in the focus/normal
 * colour. The settings chain; build() puts the dots over the pager, placed by gravity inside the
 * margins and moved by the offset.
 */
public class UltraViewPagerIndicator extends View {

	private final UltraViewPager pager;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused on every draw so onDraw allocates nothing: container is the view less its margins,
	 * and area is the row of dots placed inside it.
	 */
	private final Rect container = new Rect();
	private final Rect area = new Rect();
	private Drawable focusDrawable;
	private Drawable normalDrawable;
	private int focusColor = 0xFFFFFFFF;
	private int normalColor = 0x88FFFFFF;
	private int radius;
	private int indicatorPadding;
	private int marginLeft;
	private int marginTop;
	private int marginRight;
	private int marginBottom;
	private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
	private int offsetX;
	private int offsetY;

	UltraViewPagerIndicator(Context context, UltraViewPager pager) {
		super(context);
		this.pager = pager;
		// Defaults are set in dp and turned into pixels: at density 2.0 the radius is 6 px and the
		// gap 8 px, and the int cast drops any fraction.
		float density = context.getResources().getDisplayMetrics().density;
		radius = (int) (3 * density);
		indicatorPadding = (int) (4 * density);
	}

	/**
	 * The dots lie in a row, the only orientation there is.
	 */
	public UltraViewPagerIndicator setOrientation(UltraViewPager.IndicatorOrientation orientation) {
		return this;
	}

	public UltraViewPagerIndicator setFocusResId(int focusResId) {
		focusDrawable = ContextCompat.getDrawable(getContext(), focusResId);
		return this;
	}

	public UltraViewPagerIndicator setNormalResId(int normalResId) {
		normalDrawable = ContextCompat.getDrawable(getContext(), normalResId);
		return this;
	}

	public UltraViewPagerIndicator setFocusColor(int focusColor) {
		this.focusColor = focusColor;
		return this;
	}

	public UltraViewPagerIndicator setNormalColor(int normalColor) {
		this.normalColor = normalColor;
		return this;
	}

	/** Radius of the round dots, in pixels. */
	public UltraViewPagerIndicator setRadius(int radius) {
		this.radius = radius;
		return this;
	}

	/** Space between two dots, in pixels. */
	public UltraViewPagerIndicator setIndicatorPadding(int indicatorPadding) {
		this.indicatorPadding = indicatorPadding;
		return this;
	}

	public UltraViewPagerIndicator setMargin(int left, int top, int right, int bottom) {
		marginLeft = left;
		marginTop = top;
		marginRight = right;
		marginBottom = bottom;
		return this;
	}

	public UltraViewPagerIndicator setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public UltraViewPagerIndicator setOffset(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		return this;
	}

	/**
	 * Shows the dots over the pager with the settings given.
	 */
	public void build() {
		// The view joins the pager only once, filling it, so calling build() again after changing
		// settings just redraws.
		if (getParent() == null) {
			pager.addView(this, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
		invalidate();
	}

	private int dotWidth() {
		// With either drawable set, the slot is as wide as the wider of the two, so focused and
		// normal dots share one grid, and a missing drawable counts as 0. For example, a 20 px
		// focus drawable and a 12 px normal drawable give 20.
		if (focusDrawable != null || normalDrawable != null) {
			return Math.max(intrinsicWidth(focusDrawable), intrinsicWidth(normalDrawable));
		}
		return radius * 2;
	}

	private int dotHeight() {
		if (focusDrawable != null || normalDrawable != null) {
			return Math.max(intrinsicHeight(focusDrawable), intrinsicHeight(normalDrawable));
		}
		return radius * 2;
	}

	private static int intrinsicWidth(Drawable drawable) {
		// A drawable with no intrinsic size reports -1, and the clamp makes it count as 0.
		return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
	}

	private static int intrinsicHeight(Drawable drawable) {
		return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = pager.getRealCount();
		if (count == 0) {
			return;
		}
		int current = pager.getRealCurrentItem();
		int dotWidth = dotWidth();
		int dotHeight = dotHeight();
		// Width of the whole row: 5 pages of 12 px slots with 8 px gaps give 60 + 32 = 92 px.
		int total = count * dotWidth + (count - 1) * indicatorPadding;
		container.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
		// Aligns a box total wide and dotHeight high inside the container by gravity, with START
		// and END resolved by the layout direction. The offset is added afterwards, so it can push
		// the row past the margins.
		Gravity.apply(gravity, total, dotHeight, container, area, getLayoutDirection());
		area.offset(offsetX, offsetY);

		for (int i = 0; i < count; i++) {
			int left = area.left + i * (dotWidth + indicatorPadding);
			boolean focused = i == current;
			// When only one of the two drawables is set, the other state falls back to a circle
			// whose diameter is the smaller side of the slot.
			Drawable drawable = focused ? focusDrawable : normalDrawable;
			if (drawable != null) {
				int w = intrinsicWidth(drawable);
				int h = intrinsicHeight(drawable);
				int l = left + (dotWidth - w) / 2;
				int t = area.top + (dotHeight - h) / 2;
				drawable.setBounds(l, t, l + w, t + h);
				drawable.draw(canvas);
			} else {
				paint.setColor(focused ? focusColor : normalColor);
				canvas.drawCircle(left + dotWidth / 2f, area.top + dotHeight / 2f, Math.min(dotWidth, dotHeight) / 2f, paint);
			}
		}
	}
}
