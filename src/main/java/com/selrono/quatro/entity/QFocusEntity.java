/*
 * Holds one user row for the follow and listener lists. Face, nick, id and userVoString are fixed
 * by the constructor, while focus alone has a setter, so a row can be marked cancelled in place
 * without being rebuilt.
 */
package com.selrono.quatro.entity;

/**
 * A row of the follow and listener lists; focus is 1 while the user is followed, 0 once cancelled.
 */
public class QFocusEntity {
    private String face;
    private String nick;
    private long userId;
    private byte focus;
    /**
     * Kept as the caller passed it; this class never parses it.
     */
    private String userVoString;

    public QFocusEntity(String face, String nick, long userId, byte focus, String userVoString) {
        this.face = face;
        this.nick = nick;
        this.userId = userId;
        this.focus = focus;
        this.userVoString = userVoString;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }

    public byte getFocus() {
        return focus;
    }

    /**
     * The only mutator, so focus is the one field that can differ from the values the row was
     * built with.
     */
    public void setFocus(byte focus) {
        this.focus = focus;
    }

    public String getUserVoString() {
        return userVoString;
    }
}
