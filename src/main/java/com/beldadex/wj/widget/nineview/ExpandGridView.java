/*
 * Makes a GridView grow to the height of all its rows, so it can sit inside a scrolling list. It
 * also gives a listener the chance to handle a finger lifted over an empty part of the grid.
 */
package com.beldadex.wj.widget.nineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView for a list row: it is as tall as all its rows (it does not scroll itself), and a tap on
 * its empty area (no cell under the finger) goes to an OnTouchInvalidPositionListener.
 */
public class ExpandGridView extends GridView {

    /**
     * The argument is the action code, not the MotionEvent.
     */
    public interface OnTouchInvalidPositionListener {
        /**
         * @param motionEvent the touch action (MotionEvent.ACTION_UP)
         * @return whether the touch is consumed
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }

    /**
     * Null means empty-area taps are left to GridView alone.
     */
    private OnTouchInvalidPositionListener touchInvalidPositionListener;

    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        this.touchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec makes GridView measure every row; Integer.MAX_VALUE >> 2 is the largest
        // size that fits beside a MeasureSpec's two mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lifted where pointToPosition finds no cell qualifies; a lift over a cell
        // takes the normal path.
        if (touchInvalidPositionListener != null && ev.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            boolean consumed = touchInvalidPositionListener.onTouchInvalidPosition(ev.getActionMasked());
            // GridView still handles the event; it counts as consumed if either GridView or the
            // listener consumes it.
            return super.onTouchEvent(ev) || consumed;
        }
        return super.onTouchEvent(ev);
    }
}
