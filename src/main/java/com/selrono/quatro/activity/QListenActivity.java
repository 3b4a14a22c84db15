/*
 * Shows a list of listener users. onCreate injects num from the route, binds views and sets up a
 * vertical list whose adapter shares the data list. That list is filled either from a cached JSON
 * string or, when the cache is blank and num is positive, from a user-list request whose result is
 * then cached. Tapping a row opens the other-user screen with the user stored in that row.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.entity.QFocusEntity;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_SongUtil;
import com.selrono.quatro.utils.Q_StringUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/listen")
public class QListenActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_FocusAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private ArrayList<QFocusEntity> data = new ArrayList<>();

    /**
     * Set from the num extra by inject; QMineActivity passes its stored listener count here.
     */
    @Autowired
    int num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);
        // Must run before initData, which reads num.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("我的听众");

        adapter = new Q_FocusAdapter(this, data, new Q_FocusAdapter.OnClickListener() {
            @Override
            public void onCancel(int postion) {
            }

            @Override
            public void onClick(int postion) {
                // Each row keeps its user as a JSON string, which is turned back into a QUserVo
                // and passed as a serializable extra.
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", Q_GsonUtil.GsonToBean(data.get(postion).getUserVoString(), QUserVo.class))
                        .navigation(QListenActivity.this);
            }

            @Override
            public void onFocus(int postion) {
            }
        }, true);
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(adapter);
    }

    private void initData() {
        //优先从本地拿数据
        if (Q_StringUtil.isBlank(Q_SongUtil.getSongListen())) {
            if (num > 0) {
                // Asks for num users. If the request fails, nothing is added or cached, so the
                // next visit tries again. When num is 0 or less, the list stays empty.
                NetWorkRequest.getUserList(1, num, 0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        List<QUserVo> users = Q_GsonUtil.GsonToList(result.getData(), QUserVo.class);
                        for (int i = 0; i < users.size(); i++) {
                            data.add(new QFocusEntity(users.get(i).getFace(), users.get(i).getNick()
                                    , users.get(i).getUserId(), (byte) 1, Q_GsonUtil.GsonToString(users.get(i))));
                        }
                        // Caches the whole entity list, so later visits take the else branch and
                        // rebuild the rows from it without a request.
                        Q_SongUtil.setSongListen(Q_GsonUtil.GsonToString(data));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                    }

                    @Override
                    public void onEnd() {
                    }
                }));
            }
        } else {
            data.addAll(Q_GsonUtil.GsonToList(Q_SongUtil.getSongListen(), QFocusEntity.class));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
        }
    }
}
