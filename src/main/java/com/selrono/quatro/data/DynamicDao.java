package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class DynamicDao {
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private String image;
    private long time;
    @Generated(hash = 1418829305)
    public DynamicDao(Long id, String content, String image, long time) {
        this.id = id;
        this.content = content;
        this.image = image;
        this.time = time;
    }
    @Generated(hash = 1766401436)
    public DynamicDao() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getImage() {
        return this.image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
