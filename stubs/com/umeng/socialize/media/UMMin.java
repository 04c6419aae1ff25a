package com.umeng.socialize.media;

/**
 * Stand-in for UMeng share (com.umeng.socialize): a WeChat mini-program card to share, written
 * from the app's callers. It holds the fields the app sets.
 */
public class UMMin {
    private String url;
    private UMImage thumb;
    private String title;
    private String description;
    private String path;
    private String userName;

    /**
     * @param url the web page shown where the mini program cannot open
     */
    public UMMin(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
