/*
 * Lists the song catalogue from Q_DataUtil and, on a tap, adds that song to the list kept by
 * Q_SongUtil, then closes. The saved list is read, checked for a matching entry, extended and
 * written back whole as a Gson string, so each add rewrites every saved song.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_SongAdapter;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_SongUtil;

import java.util.List;

/**
 * The song catalogue; a tap adds that song to the user's saved songs (once) and closes.
 */
@Route(path = "/app/addsong")
public class QAddSongActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsong);
        ButterKnife.bind(this);
        tv_title.setText("添加歌曲");
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(new Q_SongAdapter(this, Q_DataUtil.getSongData(), new Q_SongAdapter.OnClickListener() {
            @Override
            public void onClick(int postion) {
                // The tap position indexes a fresh call to getSongData, so that call must return
                // the catalogue in the same order the adapter was given.
                add(Q_DataUtil.getSongData().get(postion));
                finish();
            }
        }));
    }

    private void add(QSongEntity song) {
        List<QSongEntity> songs = Q_SongUtil.getSongs();
        // The catalogue gives some links several titles, so a song is the same only when both match.
        for (QSongEntity saved : songs) {
            if (saved.getName().equals(song.getName()) && saved.getSongUrl().equals(song.getSongUrl())) {
                // A duplicate leaves storage untouched; the caller still closes the screen.
                return;
            }
        }
        songs.add(song);
        // For example, two saved songs plus this one are written back as a three-element JSON
        // array.
        Q_SongUtil.setSongData(Q_GsonUtil.GsonToString(songs));
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        this.finish();
    }
}
