package com.tencent.android.tpush;

/**
 * Stand-in for XG push 3.x (com.tencent.android.tpush): a pass-through (text) message, written
 * from the app's callers. The custom content is the message's JSON payload.
 */
public class XGPushTextMessage {
    private String title;
    private String content;
    private String customContent;

    public XGPushTextMessage() {
    }

    public XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }

    /**
     * Only setters for title and content here; the SDK's class also has getTitle and getContent.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
