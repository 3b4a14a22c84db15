package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * A catalogue song: its name, its singer and its page URL, which holds the song id after "song/".
 */
public class QSongEntity implements Serializable {
    private String name;
    private String singer;
    /**
     * Must contain "song/", then the id, then a further "/". Q_SongUtil.play cuts the id out from
     * between them.
     */
    private String songUrl;

    public QSongEntity(String name, String singer, String songUrl) {
        this.name = name;
        this.singer = singer;
        this.songUrl = songUrl;
    }

    public String getName() {
        return name;
    }

    public String getSongUrl() {
        return songUrl;
    }
}
