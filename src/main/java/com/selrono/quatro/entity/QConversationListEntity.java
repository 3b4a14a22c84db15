/*
 * Holds the row data for the conversation list: every field is set once in the constructor and
 * only read back.
 */
package com.selrono.quatro.entity;

/**
 * A row of the conversations list, built from a stored MessageListDao.
 */
public class QConversationListEntity {
    private long toUserId;
    private String faceStr;
    private String toUserName;
    private String lastMessage;
    /**
     * A boxed Long, unlike toUserId, so it can hold a null database key.
     */
    private Long id;
    /**
     * The adapter passes this to new Date, so it is read as milliseconds since the epoch.
     */
    private long time;

    public QConversationListEntity(long toUserId, String faceStr, String toUserName, String lastMessage, Long id, long time) {
        this.toUserId = toUserId;
        this.faceStr = faceStr;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.id = id;
        this.time = time;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getFaceStr() {
        return faceStr;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
