/*
 * Shows whom the user is listening with and which song, both taken from the route extras, plus a
 * play state read from the application's shared player. The state is read once per onResume, so it
 * does not refresh while the screen stays visible.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QUserVo;

/**
 * Listen-along screen ("/app/otherlisten"): with whom, which song, and whether it plays.
 */
@Route(path = "/app/otherlisten")
public class QOtherListenActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_song_name)
    TextView tv_song_name;
    @BindView(R.id.tv_state)
    TextView tv_state;

    @Autowired
    QUserVo user;
    @Autowired
    String song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_listen);
        // Must run before the lines below; a missing "user" extra leaves user null, and
        // user.getFace() then throws.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        // Sets the fixed title 一起听 (listen together).
        tv_title.setText("一起听");
        Glide.with(this).load(user.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_name.setText(user.getNick());
        tv_song_name.setText(song);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPlaying true shows 正在播放 (playing); false shows 已暂停 (paused).
        tv_state.setText(Q_BaseApplication.getInstance().getPlayer().isPlaying() ? "正在播放" : "已暂停");
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only one click view is bound, so onClick finishes without checking the id.
        this.finish();
    }
}
