package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for recyclerview-flexibledivider 1.4.0 FlexibleDividerDecoration, written from the
 * app's callers: the shared part of the horizontal and vertical dividers. It leaves room for a
 * line of the given size beside every item but the last one and paints that room in the given
 * colour.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    final Paint paint = new Paint();
    final int size;

    FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.context.getResources().getDimensionPixelSize(builder.sizeResId);
    }

    /** The room for the line beside this item. */
    abstract void setOffset(Rect outRect);

    /** The line beside this child, in the RecyclerView's coordinates. */
    abstract void getLineBounds(View child, Rect bounds);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasLine(view, parent, state.getItemCount())) {
            setOffset(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent, itemCount)) {
                getLineBounds(child, bounds);
                c.drawRect(bounds, paint);
            }
        }
    }

    private boolean hasLine(View child, RecyclerView parent, int itemCount) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && position < itemCount - 1;
    }

    /** Collects the colour and size of the line. */
    public abstract static class Builder<T extends Builder<T>> {

        final Context context;
        int color;
        int sizeResId;

        Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        /** The line's thickness, a dimension resource. */
        @SuppressWarnings("unchecked")
        public T sizeResId(int sizeResId) {
            this.sizeResId = sizeResId;
            return (T) this;
        }
    }
}
