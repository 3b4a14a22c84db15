package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class MessageListDao {
    @Id(autoincrement = true)
    private Long id;
    private long toUserId;
    private String toUserFace;
    private String toUserName;
    private String lastMessage;
    private long time;
    @Generated(hash = 896462380)
    public MessageListDao(Long id, long toUserId, String toUserFace,
            String toUserName, String lastMessage, long time) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }
    @Generated(hash = 1253431917)
    public MessageListDao() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getToUserId() {
        return this.toUserId;
    }
    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }
    public String getToUserFace() {
        return this.toUserFace;
    }
    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }
    public String getToUserName() {
        return this.toUserName;
    }
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
    public String getLastMessage() {
        return this.lastMessage;
    }
    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
