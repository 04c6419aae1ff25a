/*
 * Sets left and right insets so that every cell gives up spacing * (spanCount - 1) / spanCount of
 * width in total, which keeps the columns equal while neighbouring insets add up to one full gap.
 */
package com.beldadex.wj.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps of spacing pixels between the cells of a grid of spanCount columns, none at its outer
 * edges; every cell keeps the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpaceItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spacing 12 and 3 columns: column 0 gets 0 and 8, column 1 gets 4 and 4, column 2
        // gets 8 and 0; each gap is 8 + 4 = 12.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // The first row gets no top inset; every later row gets a full gap above it.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
