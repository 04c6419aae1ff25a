/*
 * get either builds a holder, which inflates the row and stores itself as the row's tag, or reads
 * the holder back from a recycled row's tag. Child views are then found by getView and cached per
 * holder, so each id is searched once per row.
 */
package com.beldadex.wj.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder for BaseAdapter.getView: inflates the row once, keeps itself in the row's tag and
 * caches the child views looked up by id.
 */
public class ViewHolder {

    /**
     * Marker type adapters may pass along when asking for a holder.
     */
    public interface IAdapterInitListener {
    }

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // without adding the row, which the adapter returns instead.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                                 IAdapterInitListener initListener) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled row must have been built by this class, or the tag cast fails.
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public Context getContext() {
        return context;
    }
}
