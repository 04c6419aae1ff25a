/*
 * Wraps a ViewPager and translates between the caller's page positions and the pager's: the
 * caller's adapter sits behind a LoopAdapter that, when looping, repeats it LOOP_COUNT times and
 * starts in the middle repetition, and every position in or out passes through toPagerPosition or
 * toRealPosition. Changing looping or page width sets the same LoopAdapter again so the ViewPager
 * rereads count and widths, keeping the current page. Auto scroll is a runnable posted on this
 * view that reposts itself; touches, attaching and detaching pause or restart it.
 */
package com.beldadex.wj.widget.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A ViewPager in a RelativeLayout, with what the banners need on top of it: an endless loop
 * over the pages (setInfiniteLoop), pages narrower than the screen so the next one shows
 * (setMultiScreen), a turn to the next page every few seconds that pauses while a finger is down
 * (setAutoScroll), and a row of page dots drawn over the pages (initIndicator, getIndicator()
 * ... build(), disableIndicator). Positions given to and reported by it are the adapter's own
 * page positions, however far the loop has turned.
 */
public class UltraViewPager extends RelativeLayout {

	/** Direction the pages scroll in. */
	public enum ScrollMode {
		HORIZONTAL
	}

	/** Direction the indicator's dots are laid out in. */
	public enum IndicatorOrientation {
		HORIZONTAL
	}

	/** How many times the adapter's pages are repeated when looping. */
	private static final int LOOP_COUNT = 400;

	private final ViewPager viewPager;
	private LoopAdapter loopAdapter;
	private boolean infiniteLoop;
	/**
	 * Share of the pager's width each page takes; 1 means full width.
	 */
	private float multiScreen = 1f;
	/**
	 * Milliseconds between turns; 0 or less leaves auto scroll off.
	 */
	private int autoScrollInterval;
	private UltraViewPagerIndicator indicator;
	/**
	 * The wrapper built in setOnPageChangeListener, kept so it can be removed when replaced.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;

	private final Runnable autoScrollRunnable = new Runnable() {
		@Override
		public void run() {
			// With one page or none there is nothing to turn to, but the runnable still reposts
			// itself.
			if (loopAdapter != null && loopAdapter.getRealCount() > 1) {
				int next = viewPager.getCurrentItem() + 1;
				// Past the last page it jumps without animation: with 3 pages and looping on, the
				// count is 1200 and the jump goes to 600, the middle repetition's first page;
				// without looping it goes to page 0.
				if (next >= loopAdapter.getCount()) {
					viewPager.setCurrentItem(loopAdapter.toPagerPosition(0), false);
				} else {
					viewPager.setCurrentItem(next, true);
				}
			}
			// Reposted on every run, so turns go on until the interval is set to 0, a finger comes
			// down or the view is detached.
			startAutoScroll();
		}
	};

	public UltraViewPager(Context context) {
		this(context, null);
	}

	public UltraViewPager(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		viewPager = new ViewPager(context);
		// View state is saved only for views with an id, so the pager gets a fresh one.
		viewPager.setId(View.generateViewId());
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The dots are redrawn on every page change.
				if (indicator != null) {
					indicator.invalidate();
				}
			}
		});
	}

	public void setAdapter(PagerAdapter adapter) {
		if (loopAdapter != null) {
			// The old wrapper stops observing its adapter, so changes to it no longer reach this
			// pager.
			loopAdapter.release();
		}
		// Each new caller adapter gets a new wrapper, which registers itself as that adapter's
		// observer.
		loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
		viewPager.setAdapter(loopAdapter);
		if (loopAdapter != null) {
			// Starts at the adapter's page 0, which with looping lies in the middle repetition, so
			// a swipe back works at once.
			viewPager.setCurrentItem(loopAdapter.toPagerPosition(0), false);
		}
		if (indicator != null) {
			indicator.invalidate();
		}
	}

	/**
	 * Pages scroll sideways, the only mode there is.
	 */
	public void setScrollMode(ScrollMode scrollMode) {
	}

	/**
	 * Shows the given page of the adapter (with a scroll when the pager has been laid out).
	 */
	public void setCurrentItem(int item) {
		// Without an adapter the item is passed on unchanged.
		viewPager.setCurrentItem(loopAdapter == null ? item : loopAdapter.toPagerPosition(item));
	}

	/**
	 * Looping repeats the pages without end in both directions (with more than one page); the
	 * page shown stays the same.
	 */
	public void setInfiniteLoop(boolean infiniteLoop) {
		if (this.infiniteLoop != infiniteLoop) {
			this.infiniteLoop = infiniteLoop;
			refreshAdapter();
		}
	}

	/**
	 * Each page takes this share of the pager's width (for example 0.8), so the next page shows
	 * beside it.
	 */
	public void setMultiScreen(float ratio) {
		// Ratios outside (0, 1] and unchanged values are ignored.
		if (ratio > 0 && ratio <= 1 && multiScreen != ratio) {
			multiScreen = ratio;
			refreshAdapter();
		}
	}

	/**
	 * Turns to the next page every intervalInMillis ms (0 stops it); at the last page of a pager
	 * that does not loop it goes back to the first.
	 */
	public void setAutoScroll(int intervalInMillis) {
		// Restarting drops any turn already waiting, so the new interval counts from now.
		autoScrollInterval = intervalInMillis;
		startAutoScroll();
	}

	public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
		viewPager.setPageTransformer(reverseDrawingOrder, transformer);
	}

	/**
	 * The one listener of this pager (it replaces an earlier one); it gets the adapter's page
	 * positions.
	 */
	public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
		if (pageChangeListener != null) {
			// Only the wrapper made here is removed; the constructor's own listener stays.
			viewPager.removeOnPageChangeListener(pageChangeListener);
			pageChangeListener = null;
		}
		if (listener != null) {
			pageChangeListener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					// Positions are mapped to the adapter's; offset and pixels need no change,
					// since every repetition holds the same pages.
					listener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
				}

				@Override
				public void onPageSelected(int position) {
					listener.onPageSelected(toRealPosition(position));
				}

				@Override
				public void onPageScrollStateChanged(int state) {
					listener.onPageScrollStateChanged(state);
				}
			};
			viewPager.addOnPageChangeListener(pageChangeListener);
		}
	}

	/**
	 * Starts a new indicator; it shows once its settings are given and build() is called.
	 */
	public void initIndicator() {
		// An earlier indicator is removed first, so there is never more than one.
		disableIndicator();
		indicator = new UltraViewPagerIndicator(getContext(), this);
	}

	public UltraViewPagerIndicator getIndicator() {
		return indicator;
	}

	/**
	 * Removes the indicator.
	 */
	public void disableIndicator() {
		if (indicator != null) {
			removeView(indicator);
			indicator = null;
		}
	}

	int getRealCount() {
		return loopAdapter == null ? 0 : loopAdapter.getRealCount();
	}

	int getRealCurrentItem() {
		return toRealPosition(viewPager.getCurrentItem());
	}

	private int toRealPosition(int position) {
		return loopAdapter == null ? position : loopAdapter.toRealPosition(position);
	}

	/** Sets the adapter again so a new page count or page width takes effect, on the same page. */
	private void refreshAdapter() {
		if (loopAdapter != null) {
			// toRealPosition does not depend on looping: with 3 pages at pager position 601,
			// turning looping off gives page 1 at position 1, and turning it back on puts page 1
			// at 601.
			int current = getRealCurrentItem();
			// Setting the same adapter again makes the ViewPager ask anew for getCount and
			// getPageWidth.
			viewPager.setAdapter(loopAdapter);
			viewPager.setCurrentItem(loopAdapter.toPagerPosition(current), false);
		}
	}

	private void startAutoScroll() {
		// Any pending turn is removed first, so two are never waiting at once.
		removeCallbacks(autoScrollRunnable);
		if (autoScrollInterval > 0) {
			postDelayed(autoScrollRunnable, autoScrollInterval);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A finger down pauses the turns; up or cancel restarts a full interval.
			removeCallbacks(autoScrollRunnable);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startAutoScroll();
			break;
		default:
			break;
		}
		// The event still goes on to the pager as usual.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the turns that detaching removed.
		startAutoScroll();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The pending turn is dropped so no turn runs while the view is detached.
		removeCallbacks(autoScrollRunnable);
		super.onDetachedFromWindow();
	}

	/**
	 * Hands the inner ViewPager the caller's adapter, repeated LOOP_COUNT times when looping,
	 * each page getPageWidth() = the multi-screen share.
	 */
	private class LoopAdapter extends PagerAdapter {

		private final PagerAdapter adapter;
		/**
		 * Forwards the caller's notifyDataSetChanged to the ViewPager, which observes this
		 * wrapper, so a new page count shows.
		 */
		private final DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}
		};

		LoopAdapter(PagerAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(observer);
		}

		void release() {
			adapter.unregisterDataSetObserver(observer);
		}

		int getRealCount() {
			return adapter.getCount();
		}

		boolean isLooping() {
			// A single page never loops, as there is nothing to repeat into.
			return infiniteLoop && getRealCount() > 1;
		}

		int toRealPosition(int position) {
			int realCount = getRealCount();
			// With no pages the position is returned unchanged, which also avoids a modulo by
			// zero.
			return realCount == 0 ? position : position % realCount;
		}

		/** With looping, the page's place in the middle repetition, so both ways stay open. */
		int toPagerPosition(int realPosition) {
			if (!isLooping()) {
				return realPosition;
			}
			// Example: 3 pages put page 2 at 200 * 3 + 2 = 602, leaving about 600 pages in each
			// direction before an end.
			return LOOP_COUNT / 2 * getRealCount() + realPosition;
		}

		@Override
		public int getCount() {
			// With 3 pages this is 1200 when looping and just 3 when not.
			return isLooping() ? getRealCount() * LOOP_COUNT : getRealCount();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return adapter.isViewFromObject(view, object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Every repetition maps onto the same real page, so the caller's adapter is only asked
			// for positions 0 to its count − 1.
			return adapter.instantiateItem(container, toRealPosition(position));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			adapter.destroyItem(container, toRealPosition(position), object);
		}

		@Override
		public void startUpdate(ViewGroup container) {
			adapter.startUpdate(container);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			adapter.setPrimaryItem(container, toRealPosition(position), object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			adapter.finishUpdate(container);
		}

		@Override
		public int getItemPosition(Object object) {
			return adapter.getItemPosition(object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return adapter.getPageTitle(toRealPosition(position));
		}

		@Override
		public float getPageWidth(int position) {
			// Every page gets the same share, whatever its position.
			return multiScreen;
		}

		@Override
		public Parcelable saveState() {
			return adapter.saveState();
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			adapter.restoreState(state, loader);
		}
	}
}
