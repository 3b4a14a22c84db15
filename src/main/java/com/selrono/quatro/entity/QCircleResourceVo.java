package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * One image of a feed post.
 */
public class QCircleResourceVo implements Serializable {
    /**
     * Gson fills this from the server's JSON. There is no setter.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
