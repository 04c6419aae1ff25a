/*
 * Gathers the values for a share action as plain mutable fields that are read and written
 * directly, with no validation and no defaults beyond Java's own. Every getter returns its field
 * unchanged, and every setter overwrites it.
 */
package com.beldadex.wj.domain;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

/**
 * Parameters for one share action; platform and umMin use the share library's own types SHARE_MEDIA and UMMin.
 */
public class UmShareInfo {
    private String inviteCode;
    private String iconUrl;
    /**
     * An int resource id, so an unset value reads 0 rather than null. iconUrl is a separate String
     * field, and nothing in this class makes one replace the other.
     */
    private int resId;
    private SHARE_MEDIA platform;
    private UMMin umMin;
    private String shareType;
    private String shareRefId;
    private String text;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String timeLinePhotoDate;
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }



    /**
     * Stores the argument as given; like every setter in this class, it accepts null.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }


    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public UMMin getUmMin() {
        return umMin;
    }

    public void setUmMin(UMMin umMin) {
        this.umMin = umMin;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareRefId() {
        return shareRefId;
    }

    public void setShareRefId(String shareRefId) {
        this.shareRefId = shareRefId;
    }

    public String getTimeLinePhotoDate() {
        return timeLinePhotoDate;
    }

    public void setTimeLinePhotoDate(String timeLinePhotoDate) {
        this.timeLinePhotoDate = timeLinePhotoDate;
    }
}
