/*
 * Draws a pill-shaped bar whose filled share is shownProgress / maxProgress, optionally with the
 * percentage of progress centred on it. The setters store values and invalidate. setProgress
 * clamps the value and then either jumps shownProgress to it or animates it there over 300 ms,
 * redrawing on every animation frame. onDraw only reads the fields, so all state is set through
 * the setters.
 */
package com.beldadex.wj.widget.colorfulprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar showing progress of maxProgress. The "colorful" style fills it with a
 * gradient, any other style with one colour; the percentage can be written on the bar.
 */
public class ColorfulProgressbar extends View {

    private String style = "normal";
    private boolean showPercent = true;
    private long maxProgress = 100;
    private long progress = 0;
    private boolean animation = false;
    private int backgroundColor = Color.LTGRAY;
    private int progressColor = 0xFFFF6187;
    private int progressColor2 = 0xFFFFC24D;

    /**
     * The progress the bar is drawn at; it moves towards progress when animation is on.
     */
    private float shownProgress = 0;
    /**
     * The running animation, kept so that a new setProgress can cancel it.
     */
    private ValueAnimator animator;

    /**
     * Shared by the background, the fill and the text; onDraw resets shader and colour before each
     * use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ColorfulProgressbar(Context context) {
        super(context);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyle(String style) {
        this.style = style;
        invalidate();
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
        invalidate();
    }

    /**
     * progress is not clamped again here, so set the maximum before the progress.
     */
    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Takes effect at the next setProgress, so no redraw is needed.
     */
    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setBackgroundColorRes(int colorRes) {
        this.backgroundColor = getResources().getColor(colorRes);
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    /**
     * Kept within 0..maxProgress.
     */
    public void setProgress(long progress) {
        // Clamped against the current maxProgress: with 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        if (animator != null) {
            animator.cancel();
        }
        if (animation) {
            // Starts from the value now drawn, so a cancelled animation continues from where it
            // stopped instead of jumping back.
            animator = ValueAnimator.ofFloat(shownProgress, this.progress);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    shownProgress = (float) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            shownProgress = this.progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the corner radius rounds the ends into semicircles.
        float radius = getHeight() / 2f;
        // Clears a gradient left over from the previous frame's colourful fill.
        paint.setShader(null);
        paint.setColor(backgroundColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Width 300 with shownProgress 40 of 100 gives 120 px; a maximum of 0 draws no fill
        // instead of dividing by zero.
        float fillWidth = maxProgress > 0 ? getWidth() * shownProgress / maxProgress : 0;
        if (fillWidth > 0) {
            if ("colorful".equals(style)) {
                // The gradient spans the whole view width, from progressColor2 at the left to
                // progressColor at the right, so a partial fill shows only its left part.
                paint.setShader(new LinearGradient(0, 0, getWidth(), 0, progressColor2, progressColor, Shader.TileMode.CLAMP));
            } else {
                paint.setColor(progressColor);
            }
            rect.set(0, 0, fillWidth, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (showPercent && maxProgress > 0) {
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            paint.setTextSize(getHeight() * 0.7f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Uses progress, not shownProgress, so the text shows the target at once while the bar
            // animates; long integer division truncates, e.g. 2 of 3 gives 66%.
            String text = (progress * 100 / maxProgress) + "%";
            // Subtracting half of descent + ascent moves the baseline so the text's vertical
            // middle sits at the view's centre.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
