package com.selrono.quatro.utils;

import com.selrono.quatro.entity.QSongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved songs and the cached listeners, each kept as JSON.
 */
public class Q_SongUtil {

    private static final String SONG_DATA = "SONG_DATA";
    private static final String SONG_LISTEN = "SONG_LISTEN";

    public static String getSongData() {
        return PropertiesUtil.getInstance().getString(SONG_DATA, "");
    }

    /** The saved songs as a list; empty when none are saved. */
    public static List<QSongEntity> getSongs() {
        return Q_StringUtil.isBlank(getSongData()) ? new ArrayList<QSongEntity>()
                : Q_GsonUtil.GsonToList(getSongData(), QSongEntity.class);
    }

    public static void setSongData(String json) {
        PropertiesUtil.getInstance().setString(SONG_DATA, json);
    }

    public static String getSongListen() {
        return PropertiesUtil.getInstance().getString(SONG_LISTEN, "");
    }

    public static void setSongListen(String json) {
        PropertiesUtil.getInstance().setString(SONG_LISTEN, json);
    }
}
