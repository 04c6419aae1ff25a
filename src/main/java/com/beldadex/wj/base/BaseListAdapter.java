/*
 * List adapter backed by an in-memory list. The add, prepend, replace and remove methods change
 * the list and then notify observers. getView fires the load-more listener when the last row is
 * requested and then passes row building to the subclass's getItemView.
 */
package com.beldadex.wj.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public List<T> getItems() {
        return items;
    }

    public interface OnLoadMoreListener {

        void onLoadMore(int itemCount);
    }

    protected OnLoadMoreListener loadMoreListener;

    /**
     * Starts empty and is never null unless setItems is given one, which it ignores.
     */
    protected List<T> items = new ArrayList<>();

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void addItems(List<T> items) {
        // A null list is ignored, leaving the current items unchanged.
        if (items != null) {
            this.items.addAll(items);
            getSize();
            notifyDataSetChanged();
        }
    }

    public void addItemsFirst(List<T> items) {
        if (items != null) {
            this.items.addAll(0, items);
            getSize();
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> items) {
        if (items != null) {
            // Keeps the caller's list itself, so later changes the caller makes to that list show
            // up in the adapter.
            this.items = items;
            getSize();
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // Unlike clear, this does not notify, so the list on screen keeps its old rows until
        // something else triggers notifyDataSetChanged.
        items.clear();
        getSize();
    }

    public void clear() {
        items.clear();
        getSize();
        notifyDataSetChanged();
    }

    /**
     * 移除某个条目
     * @param position 索引值
     */
    public void removeItem(int position) {
        // Positions at or beyond the size are ignored; for example, with 3 items, position 3 does
        // nothing.
        if (items != null && items.size() != 0 && items.size() > position) {
            items.remove(position);
            getSize();
            notifyDataSetChanged();
        }
    }

    // The other version's screens name these helpers so.
    public List<T> getDataList() {
        return getItems();
    }

    public void setData(List<T> items) {
        setItems(items);
    }

    public void addData(List<T> items) {
        addItems(items);
    }

    public int getSize() {
        return items.size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        T item = null;
        // Out-of-range positions return null instead of throwing; for example, with 3 items,
        // position 3 gives null.
        if (position >= 0 && position <= items.size() - 1) {
            item = items.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fires each time the last row is bound; for example, with 20 items, binding row 19 calls
        // onLoadMore(20), and binding it again calls it again.
        if (position == getCount() - 1) {
            notifyLoadMore();
        }
        return getItemView(position, convertView, parent);
    }

    abstract protected View getItemView(int position, View convertView, ViewGroup parent);

    protected void notifyLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(getCount());
        }
    }
}
