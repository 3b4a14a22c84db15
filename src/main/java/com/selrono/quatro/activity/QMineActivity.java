/*
 * Shows the user's profile screen. initView sets up a horizontal list of dynamics along with the
 * listener and song labels, and initData fills the list from the DynamicDao table. onResume
 * refreshes the focus count, avatar, sex icon, name and signature each time the screen returns.
 * Taps on the header, rows and settings icon open other screens through ARouter routes.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_MineDynamicAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_SongUtil;
import com.selrono.quatro.utils.Q_StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QMineActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_listen)
    TextView tv_listener;
    @BindView(R.id.tv_song_name)
    TextView tv_song_name;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_MineDynamicAdapter adapter;
    /**
     * Shared with the adapter, so rows added here appear after notifyDataSetChanged.
     */
    private ArrayList<DynamicDao> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);

        initView();
        initData();
    }


    private void initView() {
        tv_title.setText("");
        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_setting);
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new Q_MineDynamicAdapter(this, data, new Q_MineDynamicAdapter.OnClickListener() {
            @Override
            public void onClick(int postion) {
                // Any tap on a dynamic only shows a toast; no other screen opens.
                showCustomToast("正在审核中...");
            }
        });
        rlv.setAdapter(adapter);
        //动态数量
        tv_dynamic.setText(data.size() + "");

        //假聆听数量
        if (Q_StringUtil.isBlank(Q_SongUtil.getSongData())) {
            tv_listener.setText("0");
        } else {
            if (Q_AppUtil.getUserListenNum() == 0) {
                Random random = new Random();
                int num = 10 + random.nextInt(10);//10到19随机一个
                tv_listener.setText(num + "");
                Q_AppUtil.setUserListenNum(num);
            } else {
                tv_listener.setText(Q_AppUtil.getUserListenNum() + "");
            }
        }


        // Falls back to a placeholder label when no song name is stored.
        if (Q_StringUtil.isBlank(Q_AppUtil.getUserSongName())) {
            tv_song_name.setText("暂无收听音乐");
        } else {
            tv_song_name.setText(Q_AppUtil.getUserSongName());
        }

    }

    private void initData() {
        //从数据库获取动态数据
        List<DynamicDao> dynamicDaos = Q_BaseApplication.getInstance().getDaoSession().getDynamicDaoDao().queryBuilder().list();
        data.addAll(dynamicDaos);
        adapter.notifyDataSetChanged();
        tv_dynamic.setText(data.size() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counted on each resume rather than once, so rows changed while another screen was open
        // are reflected on return.
        List focusDaos = Q_BaseApplication.getInstance().getDaoSession().getFocusDaoDao().queryBuilder().list();
        tv_focus.setText(focusDaos.size() + "");

        // The user's fields are also read again here, so edits made on the edit screen show.
        //设置头像
        Glide.with(this).load(Q_AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        // Any value other than 1 shows the female label.
        if (Q_AppUtil.getUserSex() == 1) {
            Glide.with(this).load(R.mipmap.label_male).into(img_sex);
        } else {
            Glide.with(this).load(R.mipmap.label_female).into(img_sex);
        }

        tv_name.setText(Q_AppUtil.getUserName());
        tv_sign.setText(Q_AppUtil.getUserSign());
    }

    @OnClick({R.id.img_back, R.id.img_right, R.id.ll_song, R.id.fl_head, R.id.ll_name, R.id.ll_focus, R.id.ll_listen, R.id.tv_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_right://进入设置
                ARouter.getInstance().build("/app/setting").navigation(this);
                break;
            case R.id.ll_song:
                ARouter.getInstance().build("/app/mysong").navigation(this);
                break;
            case R.id.fl_head:
            // The avatar, name row and signature all open the same edit screen.
            case R.id.ll_name:
            case R.id.tv_sign:
                ARouter.getInstance().build("/app/edituser").navigation(this);
                break;
            case R.id.ll_focus:
                ARouter.getInstance().build("/app/focus").navigation(this);
                break;
            case R.id.ll_listen:
                // Passes the stored listener count as num, which the listen screen uses as its
                // request size. With nothing cached there, it requests nothing while the count is
                // still 0.
                ARouter.getInstance().build("/app/listen").withInt("num", Q_AppUtil.getUserListenNum()).navigation(this);
                break;
        }
    }
}
