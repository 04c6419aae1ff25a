package com.tencent.android.tpush;

/**
 * Stand-in for XG push 3.x (com.tencent.android.tpush): a click on a shown notification, written
 * from the app's callers. The custom content is the notification's JSON payload; the app follows
 * it only for action type 0.
 */
public class XGPushClickedResult {
    private long actionType;
    private String customContent;

    public XGPushClickedResult() {
    }

    public XGPushClickedResult(long actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public long getActionType() {
        return actionType;
    }

    public void setActionType(long actionType) {
        this.actionType = actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [actionType=" + actionType + ", customContent=" + customContent + "]";
    }
}
