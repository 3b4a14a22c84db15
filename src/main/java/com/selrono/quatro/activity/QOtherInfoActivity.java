/*
 * Shows another user's name, avatar and song from the route extras, and keeps a follow label in
 * sync with the FocusDao table, where any row with a matching UserId means followed. Tapping the
 * follow view inserts a row or deletes all matching ones, then redraws the label. The chat view
 * opens /app/conversation with the user and a stored conversation id.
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
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_GsonUtil;

import java.util.List;

/**
 * Another user's page ("/app/otherinfo"): follow them or chat with them.
 */
@Route(path = "/app/otherinfo")
public class QOtherInfoActivity extends BaseActivity {

    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_song_name)
    TextView tv_song_name;
    @BindView(R.id.tv_focus)
    TextView tv_focus;

    /**
     * Filled by ARouter.inject from the "user" extra; onCreate and every DAO query dereference it,
     * so the route must supply it.
     */
    @Autowired
    QUserVo user;
    @Autowired
    String song;

    /**
     * Obtained while the activity is being constructed, so the application instance and its DAO
     * session must already exist by then.
     */
    private FocusDaoDao focusDaoDao = Q_BaseApplication.getInstance().getDaoSession().getFocusDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        // inject must come before the lines below, which read user and song.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        tv_name.setText(user.getNick());
        Glide.with(this).load(user.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_song_name.setText(song);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The follow may have changed on the focus screen meanwhile.
        showFocus();
    }

    private List<FocusDao> follows() {
        return focusDaoDao.queryBuilder().where(FocusDaoDao.Properties.UserId.eq(user.getUserId())).list();
    }

    private void showFocus() {
        // No matching row shows 关注 (follow); one or more rows show 已关注 (followed).
        tv_focus.setText(follows().isEmpty() ? "关注" : "已关注");
    }

    @OnClick({R.id.img_back, R.id.tv_focus, R.id.tv_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_focus:
                if (follows().isEmpty()) {
                    // The row's id is passed as null; besides the id, face and nick, the whole
                    // user is saved as a JSON string.
                    focusDaoDao.insert(new FocusDao(null, user.getUserId(), user.getFace(), user.getNick(),
                            Q_GsonUtil.GsonToString(user)));
                } else {
                    // Deletes every matching row in one transaction, so any duplicate rows are
                    // removed together.
                    focusDaoDao.deleteInTx(follows());
                }
                showFocus();
                break;
            case R.id.tv_chat:
                // Continues a stored conversation with this user; id 0 starts a new one.
                List<MessageListDao> rows = Q_BaseApplication.getInstance().getDaoSession().getMessageListDaoDao()
                        .queryBuilder().where(MessageListDaoDao.Properties.ToUserId.eq(user.getUserId())).list();
                // If several rows match, only the first row's id is used.
                ARouter.getInstance().build("/app/conversation").withSerializable("user", user)
                        .withLong("id", rows.isEmpty() ? 0 : rows.get(0).getId()).navigation(this);
                break;
        }
    }
}
