/*
 * Maps the numeric operating system codes sent in the "os" parameter to enum constants with a
 * readable label.
 */
package com.selrono.quatro.http.request;

/**
 * 操作系统
 */

public enum OsEnum {

    NOT_FOUND((byte) 0, "其它操作系统"),
    ANDROID((byte) 1, "安卓"),
    IOS((byte) 2, "IOS");

    private byte type;
    private String desc;

    OsEnum(byte _type, String _desc) {
        type = _type;
        desc = _desc;
    }

    /**
     * Scans the three constants linearly: getType((byte) 1) gives ANDROID, while an unknown code
     * such as 5 gives null, so callers must check.
     */
    public static OsEnum getType(byte type) {
        for (OsEnum os : values()) {
            if (type == os.type) {
                return os;
            }
        }
        return null;
    }

    public static boolean valid(byte type) {
        for (OsEnum os : values()) {
            if (type == os.type) {
                return true;
            }
        }
        return false;
    }

    public byte getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
