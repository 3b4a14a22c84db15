/*
 * Shows the stored songs in a vertical RecyclerView, reloading them from Q_SongUtil on every
 * resume, and plays a tapped song through Q_SongUtil.play. The back view closes the screen, and
 * the add view navigates to /app/addsong.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_SongAdapter;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.utils.Q_SongUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The user's saved songs; a tap plays one on the shared player, the add button opens the catalogue.
 */
@Route(path = "/app/mysong")
public class QMySongActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_SongAdapter adapter;
    /**
     * Refilled in place by onResume; the tap handler reads songs from it at the position the
     * adapter reports.
     */
    private ArrayList<QSongEntity> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysong);
        ButterKnife.bind(this);
        tv_title.setText("我的歌曲");
        // The adapter is created once with the still-empty list; rows appear after onResume fills
        // data and calls notifyDataSetChanged.
        adapter = new Q_SongAdapter(this, data, new Q_SongAdapter.OnClickListener() {
            @Override
            public void onClick(int postion) {
                play(data.get(postion));
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so songs added in addsong show on return.
        data.clear();
        data.addAll(Q_SongUtil.getSongs());
        adapter.notifyDataSetChanged();
    }

    /**
     * An IOException from Q_SongUtil.play is only printed, so the user sees no message when a song
     * fails to play.
     */
    private void play(QSongEntity song) {
        try {
            Q_SongUtil.play(song);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_add})
    public void onClick(View view) {
        // Any id other than the two bound ones falls through and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_add:
                ARouter.getInstance().build("/app/addsong").navigation(this);
                break;
        }
    }
}
