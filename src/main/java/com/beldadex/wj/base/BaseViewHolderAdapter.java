/*
 * Builds each row through ViewHolder.get using the subclass layout id and the optional init
 * listener, then lets convert bind the item to that holder.
 */
package com.beldadex.wj.base;

import android.view.View;
import android.view.ViewGroup;

import com.beldadex.wj.util.ViewHolder;

public abstract class BaseViewHolderAdapter<T> extends BaseListAdapter<T> {

    /**
     * Null unless a subclass sets it; it is passed to ViewHolder.get as it is.
     */
    private ViewHolder.IAdapterInitListener initListener = null;

    protected void setInitListener(ViewHolder.IAdapterInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = getViewHolder(convertView, parent);
        convert(holder, getItem(position), position);
        // Returns the holder's view, which ViewHolder.get reuses from convertView or creates.
        return holder.getConvertView();
    }

    private ViewHolder getViewHolder(View convertView, ViewGroup parent) {
        return ViewHolder.get(parent.getContext(), convertView, parent, getLayoutId(), initListener);
    }

    abstract protected void convert(ViewHolder holder, T item, int position);

    abstract protected int getLayoutId();
}
