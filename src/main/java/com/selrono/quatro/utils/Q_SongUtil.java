package com.selrono.quatro.utils;

import android.media.MediaPlayer;

import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved songs and the cached listeners, each kept as JSON, and playing a song.
 */
public class Q_SongUtil {

    private static final String SONG_DATA = "SONG_DATA";
    private static final String SONG_LISTEN = "SONG_LISTEN";

    public static String getSongData() {
        return PropertiesUtil.getInstance().getString(SONG_DATA, "");
    }

    /** The saved songs as a list; empty when none are saved. */
    public static List<QSongEntity> getSongs() {
        // The stored text is read twice. Blank text gives an empty list instead of a parse error.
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

    /**
     * Plays a song on the shared player and stores its name as the song playing.
     */
    public static void play(QSongEntity song) throws IOException {
        // Takes the id between "song/" and the next "/". The +5 skips the five
        // characters of "song/"; a marker found at index 20 gives left = 25.
        int left = song.getSongUrl().indexOf("song/") + 5;
        int right = song.getSongUrl().indexOf("/", left);
        // With no "/" after the id, right is -1 and substring throws. Without "song/", left is 4
        // instead of an error.
        String url = "http://music.163.com/song/media/outer/url?id=" + song.getSongUrl().substring(left, right) + ".mp3";
        // reset clears the previous source before the new one is set and prepared
        // off the UI thread; the player's prepared listener starts it.
        MediaPlayer player = Q_BaseApplication.getInstance().getPlayer();
        player.reset();
        // An IOException from setDataSource goes to the caller, and the stored song name is left
        // as it was.
        player.setDataSource(url);
        player.prepareAsync();
        // The name is stored once prepareAsync returns, before playback has begun.
        Q_AppUtil.setUserSongName(song.getName());
    }
}
