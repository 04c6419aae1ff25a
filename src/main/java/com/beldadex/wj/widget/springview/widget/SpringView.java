/*
 * Moves its own scroll offset, not the child, to reveal a header laid out above its top and a
 * footer below its bottom. onInterceptTouchEvent takes a vertical drag only once the child can
 * scroll no further that way; onTouchEvent then scrolls by half the finger's travel and tells the
 * shown header or footer whether a release would trigger. release either springs back or holds the
 * header or footer fully shown, sets working and calls the listener; while working no drag is
 * taken, so finishRefreshAndLoad must be called to end it.
 */
package com.beldadex.wj.widget.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh and pull-to-load container around one scrolling child (a list). Pulling down at
 * the top shows the header, pulling up at the bottom shows the footer; released past the header's
 * (footer's) height, the listener's onRefresh (onLoadMore) runs and the header (footer) stays
 * shown until finishRefreshAndLoad().
 */
public class SpringView extends FrameLayout {

    public interface OnSpringListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A header or footer that shows the pull state. */
    public interface DragHander {
        int STATE_PULL = 0;
        int STATE_RELEASE = 1;
        int STATE_WORKING = 2;

        void onStateChanged(int state);
    }

    /**
     * The first child at inflation, so the list must come first in the layout; header and footer
     * are added after it.
     */
    private View content;
    private View header;
    private View footer;
    private OnSpringListener listener;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean working;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    public void setHeader(View header) {
        // The earlier header is removed first, so only one is ever a child.
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSpringListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load: the header or footer slides away. */
    public void finishRefreshAndLoad() {
        // Cleared first, so the next drag can be intercepted again.
        working = false;
        scrollBack(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first puts every child at the top; the header and footer are then moved off
        // the visible area.
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        // The header sits just above the top edge and the footer just below the bottom one; the
        // view scrolls to show them.
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), right - left, 0);
        }
        if (footer != null) {
            footer.layout(0, height, right - left, height + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // While working, or with no list to test, drags are never taken and stay with the
                // list.
                if (working || content == null) {
                    return false;
                }
                // Taken only past the touch slop and when the list is already at its top
                // (canScrollVertically(-1) false), so ordinary scrolling of the list is left
                // alone.
                if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && footer != null && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, so the pull feels like a spring.
                int scroll = getScrollY() - (int) ((event.getY() - lastY) / 2);
                lastY = event.getY();
                // A side with no header or footer cannot be pulled open; the offset is pinned at
                // 0.
                if (header == null && scroll < 0 || footer == null && scroll > 0) {
                    scroll = 0;
                }
                scrollTo(0, scroll);
                // Worked out on every move, so pulling back under the limit returns the text to
                // pull.
                notifyState(pastLimit() ? DragHander.STATE_RELEASE : DragHander.STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean pastLimit() {
        // Past the limit means the header or footer is shown at least its full height.
        int scrollY = getScrollY();
        return scrollY < 0 && header != null && -scrollY >= header.getHeight()
                || scrollY > 0 && footer != null && scrollY >= footer.getHeight();
    }

    private void release() {
        int scrollY = getScrollY();
        if (!pastLimit()) {
            scrollBack(0);
            return;
        }
        // Set before the listener is called, so a finishRefreshAndLoad made inside onRefresh or
        // onLoadMore clears it and cancels the hold animation.
        working = true;
        notifyState(DragHander.STATE_WORKING);
        // pastLimit has already proved that the pulled side's view exists, so header or footer is
        // not null here.
        if (scrollY < 0) {
            scrollBack(-header.getHeight());
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            scrollBack(footer.getHeight());
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    private void notifyState(int state) {
        // A negative offset means the header is showing; anything else, zero included, picks the
        // footer.
        View shown = getScrollY() < 0 ? header : footer;
        if (shown instanceof DragHander) {
            ((DragHander) shown).onStateChanged(state);
        }
    }

    private void scrollBack(int target) {
        // A spring still running is cancelled so two animations do not fight over the offset.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from wherever the view is now, so a finish mid-drag or mid-spring still ends at
        // target.
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
