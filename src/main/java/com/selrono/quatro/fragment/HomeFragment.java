/*
 * Pairs the signed-in user with a randomly chosen other user to listen to a random song. Tapping
 * tv_listen while not connected fetches a user list, picks one user and one song at random, fades
 * in the other user's panel and starts playback. Tapping ll_listen then connects: the user's own
 * panel moves under the other one with a slide. Tapping tv_listen while connected slides that
 * panel back and clears connect. startX and startY keep the panel's original spot between these
 * taps. userVo and songEntity, set by the fetch, are read by later taps that open other screens.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_SongUtil;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeFragment extends SupportFragment {

    @BindView(R.id.img_head_other)
    ImageView img_head_other;
    @BindView(R.id.tv_song_name_other)
    TextView tv_song_name_other;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_song_name)
    TextView tv_song_name;
    @BindView(R.id.ll_mine)
    LinearLayout ll_mine;
    @BindView(R.id.ll_listen)
    LinearLayout ll_listen;
    @BindView(R.id.img_music_box)
    ImageView img_music_box;
    @BindView(R.id.tv_listen)
    TextView tv_listen;

    /**
     * Set only after the first initView, so onSupportVisible touches the views only once they are
     * bound.
     */
    private boolean createView = false;
    /**
     * Where ll_mine stood before connecting. Both stay 0 until the first connect, and the
     * tv_listen branch uses 0 to mean "never moved".
     */
    private float startX, startY;
    private boolean connect = false;
    private QUserVo userVo;
    QSongEntity songEntity;
    Random random = new Random();
    /**
     * True while a user fetch is pending, so repeated taps on tv_listen do not start another one.
     */
    private boolean requestData = false;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Set after initView, so the first onSupportVisible before this point does nothing.
        createView = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (createView) {
            initView();
            // If nothing is playing, the music box is hidden. Otherwise the label shows the song
            // name stored for the user.
            if (!Q_BaseApplication.getInstance().getPlayer().isPlaying()) {
                img_music_box.setVisibility(View.GONE);
            } else {
                tv_song_name.setText(Q_AppUtil.getUserSongName());
            }
        }
    }

    private void initView() {
        Glide.with(getContext()).load(Q_AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform
                (new CircleCrop())).into(img_head);
    }

    /**
     * One handler for five views, each wired by HomeFragment_ViewBinding.
     */
    @OnClick({R.id.tv_listen, R.id.ll_listen, R.id.img_mysong, R.id.img_music_box, R.id.ll_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_music_box:
                // Sends the user and the song name picked by the last successful fetch.
                ARouter.getInstance().build("/app/otherlisten")
                        .withSerializable("user", userVo).withString("song", songEntity.
                        getName())
                        .navigation(getContext());
                break;
            case R.id.img_mysong:
                ARouter.getInstance().build("/app/mysong").navigation(getContext());
                break;
            case R.id.ll_other:
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", userVo).withString("song", songEntity.
                        getName())
                        .navigation(getContext());
                break;
            case R.id.ll_listen:
                connect = true;
                ll_listen.setVisibility(View.GONE);
                // The start spot is saved before moving, so a later disconnect can put the panel
                // back.
                startX = ll_mine.getX();
                startY = ll_mine.getY();
                ll_mine.setX(ll_other.getX());
                // Places ll_mine at ll_other's x, 10 dp below ll_other's bottom edge.
                ll_mine.setY(ll_other.getBottom() + Q_ScreenUtil.dip2px(getContext(), 10));
                // The animation starts at the old offset and ends at 0. For example, with startX
                // 100 and a new x of 300, it runs from -200 to 0, so the panel appears to slide
                // from its old spot into the new one.
                TranslateAnimation animation = new TranslateAnimation(startX - ll_mine.getX(),
                        0, startY - ll_mine.getY(),
                        0);
                animation.setDuration(500);
                ll_mine.startAnimation(animation);
                tv_listen.setText("断开");
                // Playback starts here only if nothing is playing already. The music box is shown
                // only when play did not throw.
                if (!Q_BaseApplication.getInstance().getPlayer().isPlaying()) {
                    try {
                        Q_SongUtil.play(songEntity);
                        img_music_box.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_listen:
                // These views are hidden in both branches. A new fetch shows them again.
                ll_other.setVisibility(View.GONE);
                ll_listen.setVisibility(View.GONE);
                img_music_box.setVisibility(View.GONE);
                if (connect) {
                    connect = false;
                    // The current spot is read before the reset, so the animation can run from
                    // here back to startX.
                    float x = ll_mine.getX();
                    float y = ll_mine.getY();
                    ll_mine.setX(startX);
                    ll_mine.setY(startY);
                    TranslateAnimation animation2 = new TranslateAnimation(x - ll_mine.getX(),
                            0, y - ll_mine.getY(),
                            0);
                    animation2.setDuration(500);
                    ll_mine.startAnimation(animation2);
                    tv_listen.setText("收听");
                } else {
                    // A startX of 0 means the panel was never moved, so it is left where it is.
                    // Otherwise it jumps back without any animation.
                    if (startX != 0) {
                        ll_mine.setX(startX);
                        ll_mine.setY(startY);
                    }
                    if (requestData) {
                        return;
                    }
                    requestData = true;
                    NetWorkRequest.getUserList(1, 10, 0,
                            new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onSuccess(NetWordResult result) {
                                    // The flag is cleared before the view check, so a later tap
                                    // can fetch again even if this answer arrived after the screen
                                    // was left.
                                    requestData = false;
                                    // An answer that arrives after the screen was left has no
                                    // views to fill.
                                    if (getView() == null) {
                                        return;
                                    }
                                    List<QUserVo> userVos =
                                            Q_GsonUtil.GsonToList(result.getData(), QUserVo.class);
                                    // Any of the users sent can be picked, however few came back.
                                    userVo = userVos.get(random.nextInt(userVos.size()));
                                    ll_other.setVisibility(View.VISIBLE);
                                    ll_listen.setVisibility(View.VISIBLE);
                                    img_music_box.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(userVo.getFace()).apply(RequestOptions.bitmapTransform
                                            (new CircleCrop())).into(img_head_other);
                                    // One AlphaAnimation is shared by the three views, fading each
                                    // from invisible to opaque over 500 ms.
                                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                                    alphaAnimation.setDuration(500);
                                    ll_other.startAnimation(alphaAnimation);
                                    ll_listen.startAnimation(alphaAnimation);
                                    img_music_box.startAnimation(alphaAnimation);
                                    // The index runs from 0 to size-1, so any song can be
                                    // picked.
                                    songEntity = Q_DataUtil.getSongData().get(random.
                                            nextInt(Q_DataUtil.getSongData().size()));
                                    tv_song_name_other.setText(songEntity.getName());
                                    // The picked song's name is shown under both the other user's
                                    // panel and the user's own panel.
                                    tv_song_name.setText(songEntity.getName());

                                    // An IOException is only printed, and the views just shown
                                    // stay visible.
                                    try {
                                        Q_SongUtil.play(songEntity);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(NetWordResult result, String msg) {
                                    // Clearing the flag lets the next tap try again. Nothing is
                                    // shown on failure.
                                    requestData = false;
                                }

                                @Override
                                public void onEnd() {

                                }
                            }));
                }
                break;
        }
    }
}
