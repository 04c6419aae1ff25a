/*
 * Adapts NineImageAdapter for callers that want tap callbacks per cell: setCount and
 * setColumnCount pass straight to the superclass's setItemCount and setColumnNumber, and getView
 * wraps each cell the superclass returns with a click handler that forwards that cell's position.
 */
package com.beldadex.wj.widget.nineview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * NineImageAdapter whose cells report taps to an OnItemClickListener.
 */
public class NineViewAdapter extends NineImageAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public NineViewAdapter(Context context) {
        super(context);
    }

    public void setCount(int count) {
        setItemCount(count);
    }

    public void setColumnCount(int columnCount) {
        setColumnNumber(columnCount);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        // A new handler is set on every getView call, so a recycled convertView reports the
        // position it is shown at now, not the one it was first built for.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return cell;
    }
}
