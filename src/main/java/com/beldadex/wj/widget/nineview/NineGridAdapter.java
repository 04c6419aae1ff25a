/*
 * Adds tap reporting to NineImageAdapter: each cell built by the parent gets a click listener that
 * reports its position.
 */
package com.beldadex.wj.widget.nineview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * NineImageAdapter whose cells report taps to a NineGridClickListener.
 */
public class NineGridAdapter extends NineImageAdapter {

    public interface NineGridClickListener {
        void onItemClick(int position);
    }

    private NineGridClickListener listener;

    public NineGridAdapter(Context context) {
        super(context);
    }

    public void setColumns(int columns) {
        // Applies to the next setData, which is where the column count is chosen.
        setColumnNumber(columns);
    }

    public void setDisplayType(int displayType) {
        // 1 shows files whole at their own width:height; any other value shows square crops.
        setMode(displayType);
    }

    public void setOnItemClickListener(NineGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        // A new listener on every getView replaces the one a recycled cell had, so the reported
        // position is the cell's current one.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after the cells were built still receives
                // taps.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return cell;
    }
}
