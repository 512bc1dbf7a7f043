package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's UpdateEntity (not served by any registry here): what a parser found.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private String downloadUrl;

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
