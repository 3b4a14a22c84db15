package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class FocusDao {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String face;
    private String nick;
    private String userVoString;
    @Generated(hash = 2043376150)
    public FocusDao(Long id, long userId, String face, String nick,
            String userVoString) {
        this.id = id;
        this.userId = userId;
        this.face = face;
        this.nick = nick;
        this.userVoString = userVoString;
    }
    @Generated(hash = 1362843127)
    public FocusDao() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public String getFace() {
        return this.face;
    }
    public void setFace(String face) {
        this.face = face;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getUserVoString() {
        return this.userVoString;
    }
    public void setUserVoString(String userVoString) {
        this.userVoString = userVoString;
    }
}
