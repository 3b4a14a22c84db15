package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * The text of a feed post and the time it was posted, as shown.
 */
public class QCircleVo implements Serializable {
    private String content;
    /**
     * Kept as display text. This class does not parse it as a time.
     */
    private String timeStr;

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
