package com.selrono.quatro.utils;

public class Q_StringUtil {

    /**
     * True for null, empty or white space only.
     */
    public static boolean isBlank(String text) {
        // trim drops only characters up to U+0020, so a full-width space counts as text.
        return text == null || text.trim().length() == 0;
    }
}
