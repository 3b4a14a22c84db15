package com.selrono.quatro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A feed post: its author, its text and time, and its images.
 */
public class QCircleListRespone implements Serializable {
    /**
     * Serializable so that a post can travel whole in an Intent or Bundle. QUserVo, QCircleVo and
     * QCircleResourceVo must be serializable as well.
     */
    private QUserVo userVo;
    private QCircleVo circleVo;
    private List<QCircleResourceVo> circleResourceVos;

    public QUserVo getUserVo() {
        return userVo;
    }

    public QCircleVo getCircleVo() {
        return circleVo;
    }

    public List<QCircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }
}
