package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * A user as the server sends it; passed between screens through the router.
 */
public class QUserVo implements Serializable {
    /**
     * Serializable so it can travel in an Intent extra. The tests read it back under the key
     * "user".
     */
    private long userId;
    private String nick;
    private String face;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
