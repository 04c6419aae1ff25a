/*
 * Tags a list entry with one of three view-type constants, and a BaseRecyclerViewAdapterHelper
 * multi-type adapter picks its layout through getItemType. The constructor accepts any int without
 * checking it against the constants.
 */
package com.beldadex.wj.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 内容说明:家庭页面多类型列表条目
 *
 */
public class FamilyMultipleItem implements MultiItemEntity {
    public static final int TOP_FAMILY = 1;
    public static final int TOP_TAB = 2;
    public static final int MINE_FAMILY = 3;


    private int itemType;

    public FamilyMultipleItem(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
