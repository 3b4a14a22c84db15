/*
 * Signs the user up with one tap. register sends the request; on success the returned data is
 * parsed into a QUserVo, its id, nickname and avatar are saved through Q_AppUtil, and the app
 * moves to /app/editinfo and closes this screen. The two links open the same /app/agreement page,
 * told apart by the int extra type.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_GsonUtil;

/**
 * One-tap sign-up, with links to the user agreement and the privacy policy.
 */
@Route(path = "/app/onekey")
public class QOnekeyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey);
        ButterKnife.bind(this);
    }

    private void register() {
        NetWorkRequest.register(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                QUserVo user = Q_GsonUtil.GsonToBean(result.getData(), QUserVo.class);
                Q_AppUtil.setUserId(user.getUserId());
                Q_AppUtil.setUserName(user.getNick());
                Q_AppUtil.setUserHead(user.getFace());
                ARouter.getInstance().build("/app/editinfo").navigation(QOnekeyActivity.this);
                // finish removes the sign-up screen from the back stack, so pressing back on the
                // next screen does not return here.
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Failure shows only the message and stays on this screen, so the user can tap
                // again.
                showCustomToast(msg);
            }

            @Override
            public void onEnd() {
            }
        }));
    }

    @OnClick({R.id.tv_register, R.id.tv_agreement, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_agreement:
                // Both links route to /app/agreement and differ only in the type extra: 1 here for
                // tv_agreement, 2 below for tv_privacy.
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
        }
    }
}
