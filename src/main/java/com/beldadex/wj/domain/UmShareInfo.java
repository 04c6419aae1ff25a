package com.beldadex.wj.domain;

import com.umeng.socialize.c.d;
import com.umeng.socialize.media.e;

/**
 * Parameters for one share action; platform and umMin use the share library's own types d and e.
 */
public class UmShareInfo {
    private String inviteCode;
    private String iconUrl;
    /**
     * int resource id, 0 when unset, while iconUrl may carry a remote image instead.
     */
    private int resId;
    private d platform;
    private e umMin;
    private String shareType;
    private String shareRefId;
    private String text;
    /**
     * Kept as a String, so no date parsing or validation happens here.
     */
    private String timeLinePhotoDate;
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }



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

    public d getPlatform() {
        return platform;
    }

    public void setPlatform(d platform) {
        this.platform = platform;
    }

    public e getUmMin() {
        return umMin;
    }

    public void setUmMin(e umMin) {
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
