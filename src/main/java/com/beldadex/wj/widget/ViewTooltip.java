/*
 * on() creates the holder and its bubble at once, and each setter writes straight into the bubble
 * for show() to read later. show posts to the anchor's queue so the anchor's screen rect is read
 * after pending layout. It then adds the bubble to the activity's decor view, measures it, places
 * it in root coordinates, fades it in and schedules a close when autoHide is set. close fades the
 * bubble out and removes it from whatever parent holds it.
 */
package com.beldadex.wj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small text bubble shown beside a view, on top of its screen's content.
 * <pre>
 * ViewTooltip tooltip = ViewTooltip.on(anchor);
 * tooltip.position(ViewTooltip.Position.LEFT);
 * tooltip.text("...");
 * tooltip.show();
 * </pre>
 */
public class ViewTooltip {

    /**
     * show places only LEFT; with no other value, the placement branch always runs.
     */
    public enum Position {
        LEFT
    }

    /**
     * Fade duration of showing and closing, in ms.
     */
    public static class TooltipAnimation {
        /**
         * Read only through fadeDuration.
         */
        long duration;

        public TooltipAnimation(long duration) {
            this.duration = duration;
        }
    }

    private final View anchor;
    private final TooltipView tooltipView;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        this.tooltipView = new TooltipView(anchor.getContext());
    }

    public static ViewTooltip on(View anchor) {
        return new ViewTooltip(anchor);
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.setText(text);
        return this;
    }

    /**
     * With autoHide the bubble closes by itself after duration ms.
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        // The bubble starts with autoHide on and a 2000ms delay, so it closes by itself unless
        // this turns it off.
        tooltipView.hideDelay = duration;
        return this;
    }

    /**
     * With clickToHide a tap on the bubble closes it.
     */
    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.setOnClickListener(clickToHide ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooltipView.close();
            }
        } : null);
        // A null listener leaves the view clickable, so clickability is set explicitly, and a
        // bubble without tap-to-close does not take taps.
        tooltipView.setClickable(clickToHide);
        return this;
    }

    public ViewTooltip animation(TooltipAnimation animation) {
        tooltipView.animation = animation;
        return this;
    }

    public TooltipView getTooltipView() {
        return tooltipView;
    }

    /**
     * Adds the bubble to the anchor's screen, beside the anchor, once the anchor has been laid out.
     */
    public void show() {
        final Context context = anchor.getContext();
        // Only an Activity has a window to add to; with any other context nothing is shown.
        if (!(context instanceof Activity)) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        // Posting delays the work until after the anchor's pending layout, so its rect is valid.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                decorView.addView(tooltipView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Both 0 values are specs with UNSPECIFIED mode, which give the bubble's natural
                // size before its own layout pass; the placement needs that size.
                tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                Rect rect = new Rect();
                // The rect is in the root view's coordinates, and the decor view is the root, so
                // its values serve directly as the bubble's x and y.
                anchor.getGlobalVisibleRect(rect);
                int width = tooltipView.getMeasuredWidth();
                int height = tooltipView.getMeasuredHeight();
                if (tooltipView.position == Position.LEFT) {
                    // Example: an anchor with left 500 and centre y 300 and a 120x40 bubble give x
                    // 380 and y 280, right edge against the anchor.
                    tooltipView.setX(rect.left - width);
                    tooltipView.setY(rect.centerY() - height / 2f);
                }
                // Starts invisible and fades in over the animation's duration, at once when none
                // is set.
                tooltipView.setAlpha(0f);
                tooltipView.animate().alpha(1f).setDuration(tooltipView.fadeDuration()).start();
                if (tooltipView.autoHide) {
                    // Posted on the bubble itself; close does nothing if the bubble was already
                    // removed.
                    tooltipView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tooltipView.close();
                        }
                    }, tooltipView.hideDelay);
                }
            }
        });
    }

    /**
     * The bubble itself.
     */
    public static class TooltipView extends TextView {

        Position position = Position.LEFT;
        boolean autoHide = true;
        long hideDelay = 2000L;
        TooltipAnimation animation;

        public TooltipView(Context context) {
            super(context);
            // 8dp sideways, 4dp up and down, and an 8dp corner radius, all from one value.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding / 2, padding, padding / 2);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            // A plain setTextSize is in sp.
            setTextSize(12);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(padding);
            setBackground(background);
        }

        long fadeDuration() {
            // Without an animation, showing and closing are instant.
            return animation != null ? animation.duration : 0L;
        }

        /**
         * Fades the bubble out and takes it off the screen; nothing happens when it is not shown.
         */
        public void close() {
            if (getParent() == null) {
                return;
            }
            animate().alpha(0f).setDuration(fadeDuration()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The parent is checked again when the fade ends, since the bubble may have
                    // been removed in the meantime.
                    if (getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(TooltipView.this);
                    }
                }
            }).start();
        }
    }
}
