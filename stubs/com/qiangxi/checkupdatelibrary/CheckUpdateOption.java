/*
 * Gathers update settings in a Builder whose setters each store one value and return the same
 * builder for chaining; build copies them all into a new CheckUpdateOption with final fields, so
 * later setter calls on that Builder leave an option already built unchanged, and any field never
 * set keeps Java's default (null, 0, 0f or false).
 */
package com.qiangxi.checkupdatelibrary;

/**
 * Stand-in for qiangxi CheckUpdateLibrary 2.x (com.qiangxi.checkupdatelibrary): what the update
 * dialog shows and where the new version is, written from the app's callers. Built by
 * {@link Builder}.
 */
public class CheckUpdateOption {
    private final String appName;
    private final String fileName;
    private final String filePath;
    private final int notificationIconResId;
    private final boolean isForceUpdate;
    private final float newAppSize;
    private final String newAppUpdateDesc;
    private final String newAppUrl;
    private final int newAppVersionCode;
    private final String newAppVersionName;
    private final String notificationSuccessContent;
    private final String notificationFailureContent;
    private final int imageResId;
    private final String notificationTitle;

    private CheckUpdateOption(Builder builder) {
        appName = builder.appName;
        fileName = builder.fileName;
        filePath = builder.filePath;
        notificationIconResId = builder.notificationIconResId;
        isForceUpdate = builder.isForceUpdate;
        newAppSize = builder.newAppSize;
        newAppUpdateDesc = builder.newAppUpdateDesc;
        newAppUrl = builder.newAppUrl;
        newAppVersionCode = builder.newAppVersionCode;
        newAppVersionName = builder.newAppVersionName;
        notificationSuccessContent = builder.notificationSuccessContent;
        notificationFailureContent = builder.notificationFailureContent;
        imageResId = builder.imageResId;
        notificationTitle = builder.notificationTitle;
    }

    public String getAppName() {
        return appName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getNotificationIconResId() {
        return notificationIconResId;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    /** The size of the new version, as the app gives it (shown in MB). */
    public float getNewAppSize() {
        return newAppSize;
    }

    public String getNewAppUpdateDesc() {
        return newAppUpdateDesc;
    }

    public String getNewAppUrl() {
        return newAppUrl;
    }

    public int getNewAppVersionCode() {
        return newAppVersionCode;
    }

    public String getNewAppVersionName() {
        return newAppVersionName;
    }

    public String getNotificationSuccessContent() {
        return notificationSuccessContent;
    }

    public String getNotificationFailureContent() {
        return notificationFailureContent;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public static class Builder {
        private String appName;
        private String fileName;
        private String filePath;
        private int notificationIconResId;
        private boolean isForceUpdate;
        private float newAppSize;
        private String newAppUpdateDesc;
        private String newAppUrl;
        private int newAppVersionCode;
        private String newAppVersionName;
        private String notificationSuccessContent;
        private String notificationFailureContent;
        private int imageResId;
        private String notificationTitle;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setNotificationIconResId(int notificationIconResId) {
            this.notificationIconResId = notificationIconResId;
            return this;
        }

        public Builder setIsForceUpdate(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
            return this;
        }

        public Builder setNewAppSize(float newAppSize) {
            this.newAppSize = newAppSize;
            return this;
        }

        public Builder setNewAppUpdateDesc(String newAppUpdateDesc) {
            this.newAppUpdateDesc = newAppUpdateDesc;
            return this;
        }

        public Builder setNewAppUrl(String newAppUrl) {
            this.newAppUrl = newAppUrl;
            return this;
        }

        public Builder setNewAppVersionCode(int newAppVersionCode) {
            this.newAppVersionCode = newAppVersionCode;
            return this;
        }

        public Builder setNewAppVersionName(String newAppVersionName) {
            this.newAppVersionName = newAppVersionName;
            return this;
        }

        public Builder setNotificationSuccessContent(String notificationSuccessContent) {
            this.notificationSuccessContent = notificationSuccessContent;
            return this;
        }

        public Builder setNotificationFailureContent(String notificationFailureContent) {
            this.notificationFailureContent = notificationFailureContent;
            return this;
        }

        public Builder setImageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
            return this;
        }

        public CheckUpdateOption build() {
            return new CheckUpdateOption(this);
        }
    }
}
