/*
 * Wraps one ParentingResultBean.DataBean with a fixed item type so a multi-type list adapter can
 * pick a layout per item through getItemType.
 */
package com.beldadex.wj.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ParentingMultipleItemInfo implements MultiItemEntity {

    /**
     * The four view types an item can take; the constructor does not check that the value passed
     * is one of them.
     */
    public static final int MENU = 1;
    public static final int ESSENTIALS = 2;
    public static final int TASK = 3;
    public static final int EAT = 4;

    private ParentingResultBean.DataBean dataBean;

    public ParentingResultBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ParentingResultBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private int itemType;

    /**
     * The type is set only here, with no setter, so an item keeps its view type; dataBean stays
     * null until setDataBean is called.
     */
    public ParentingMultipleItemInfo(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
