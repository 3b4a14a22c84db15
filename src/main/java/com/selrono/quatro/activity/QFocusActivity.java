/*
 * Lists followed users, read once from the FocusDao table into data, then keeps each row's follow
 * flag in step with the table. Cancel deletes the user's table rows and follow inserts a new one.
 * Both then rerun showFocus, which recomputes every flag from the table and refreshes the adapter,
 * so a cancelled user stays in the list marked 0. Tapping a row opens that user's info screen from
 * the stored Gson string.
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
import com.greendao.gen.FocusDaoDao;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.entity.QFocusEntity;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_GsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Follows screen ("/app/focus"); a cancelled follow stays listed, so it can be restored.
 */
@Route(path = "/app/focus")
public class QFocusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_FocusAdapter adapter;
    /**
     * Filled only in onCreate; rows are never removed, only reflagged.
     */
    private ArrayList<QFocusEntity> data = new ArrayList<>();
    private FocusDaoDao focusDaoDao = Q_BaseApplication.getInstance().getDaoSession().getFocusDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ButterKnife.bind(this);

        tv_title.setText("我的关注");
        adapter = new Q_FocusAdapter(this, data, new Q_FocusAdapter.OnClickListener() {
            @Override
            public void onCancel(int postion) {
                // Deletes every row with that user id, so duplicates from repeated follows go too.
                focusDaoDao.deleteInTx(follows(data.get(postion).getUserId()));
                showFocus();
            }

            @Override
            public void onClick(int postion) {
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", Q_GsonUtil.GsonToBean(data.get(postion).getUserVoString(), QUserVo.class))
                        .navigation(QFocusActivity.this);
            }

            @Override
            public void onFocus(int postion) {
                QFocusEntity e = data.get(postion);
                // The row is re-created from the entity's own fields with a null id, as for any
                // new follow.
                focusDaoDao.insert(new FocusDao(null, e.getUserId(), e.getFace(), e.getNick(), e.getUserVoString()));
                showFocus();
            }
        }, false);
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(adapter);
        for (FocusDao focus : focusDaoDao.loadAll()) {
            // Every loaded row starts flagged 1 because it comes from the table itself.
            data.add(new QFocusEntity(focus.getFace(), focus.getNick(), focus.getUserId(), (byte) 1, focus.getUserVoString()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The info screen opened from a row may have changed its follow.
        showFocus();
    }

    /**
     * For example, if the table holds A and data holds A and B, A gets 1 and B gets 0.
     */
    private void showFocus() {
        // A set makes each membership test constant time instead of scanning the table for every
        // row.
        Set<Long> followed = new HashSet<>();
        for (FocusDao focus : focusDaoDao.loadAll()) {
            followed.add(focus.getUserId());
        }
        for (QFocusEntity e : data) {
            e.setFocus((byte) (followed.contains(e.getUserId()) ? 1 : 0));
        }
        adapter.notifyDataSetChanged();
    }

    private List<FocusDao> follows(long userId) {
        return focusDaoDao.queryBuilder().where(FocusDaoDao.Properties.UserId.eq(userId)).list();
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        this.finish();
    }
}
