package com.selrono.quatro.entity;

/**
 * The config that loadData returns: the user's unique id, and backState 1 when an update is due,
 * with its download URL.
 */
public class LoadDataResponse {
    /**
     * There are no setters, so these fields are filled only by deserialisation.
     */
    private long uniqueId;
    private int backState;
    private String downloadUrl;

    public long getUniqueId() {
        return uniqueId;
    }

    public int getBackState() {
        return backState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
