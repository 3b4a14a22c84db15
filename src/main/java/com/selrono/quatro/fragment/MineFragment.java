/*
 * Shows the profile card of the user whose data Q_AppUtil returns, and routes taps made on it.
 * setUser fills the avatar, sex label, name, signature and play-status icon from Q_AppUtil and the
 * application's player. It runs once in onActivityCreated and again on each later
 * onSupportVisible, so changes made on other screens appear on return. Taps on the profile views
 * open the edit-profile route, and taps on the song row open the user's works.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.selrono.quatro.utils.Q_AppUtil;

import me.yokeyword.fragmentation.SupportFragment;

public class MineFragment extends SupportFragment {
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_song)
    TextView tv_song;
    @BindView(R.id.img_status)
    ImageView img_status;

    /**
     * False until the first setUser, so onSupportVisible cannot reach the views before they are
     * bound and filled.
     */
    private boolean createView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and click listeners; the view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUser();
        createView = true;
    }

    private void setUser() {
        // Glide loads the head image and crops it to a circle.
        Glide.with(getContext()).load(Q_AppUtil.getUserHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);

        // Only sex value 1 picks the male label; any other value shows the female label.
        if (Q_AppUtil.getUserSex() == 1) {//男
            Glide.with(getContext()).load(R.mipmap.label_male).into(img_sex);
        } else {//女
            Glide.with(getContext()).load(R.mipmap.label_female).into(img_sex);
        }

        tv_name.setText(Q_AppUtil.getUserName());
        tv_sign.setText(Q_AppUtil.getUserSign());

        // The icon is read from the player's state each time setUser runs.
        if (Q_BaseApplication.getInstance().getPlayer().isPlaying()) {
            img_status.setImageResource(R.mipmap.img_mine_status1);
        } else {
            img_status.setImageResource(R.mipmap.icon_status2);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (createView) {
            setUser();
        }
    }

    @OnClick({R.id.img_head, R.id.tv_name, R.id.img_sex, R.id.tv_sign, R.id.img_status, R.id.ll_song})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id that is not listed in the switch is ignored.
        switch (view.getId()) {
            case R.id.img_head:
            case R.id.tv_name:
            case R.id.img_sex:
            case R.id.tv_sign:
                //编辑资料
                ARouter.getInstance().build("/app/mine").navigation(getContext());
                break;
            case R.id.ll_song:
                //我的作品
                ARouter.getInstance().build("/app/mysong").navigation(getContext());
                break;
            case R.id.img_status:
                //播放状态
                break;
        }
    }
}
