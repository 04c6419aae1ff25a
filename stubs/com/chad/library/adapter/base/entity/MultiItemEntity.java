package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity, written from the app's callers:
 * an item that tells a multi-type adapter which of its layouts to use.
 */
public interface MultiItemEntity {

    int getItemType();
}
