/*
 * Takes a nickname and a sex choice after sign-up, stores both locally, then calls the edit-info
 * request. Success opens home and closes this screen; failure shows the returned message and
 * stays.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_StringUtil;

/**
 * After sign-up: choose sex (male 1, female 2) and a nickname, then go home.
 */
@Route(path = "/app/editinfo")
public class QEditInfoActivity extends BaseActivity {

    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.et_name)
    EditText et_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editinfo);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        String name = et_name.getText().toString().trim();
        // The name is checked after trimming, so whitespace-only input is refused here.
        if (Q_StringUtil.isBlank(name)) {
            showCustomToast("请输入昵称");
            return;
        }
        // Values are stored before the request, so they persist even when it fails.
        Q_AppUtil.setUserName(name);
        // Any state other than male checked stores 2.
        Q_AppUtil.setUserSex(rb_male.isChecked() ? 1 : 2);
        NetWorkRequest.editInfo(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                ARouter.getInstance().build("/app/home").navigation(QEditInfoActivity.this);
                // finish removes this screen, so going back from home does not return to it.
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // The user can retry; nothing already stored is rolled back.
                showCustomToast(msg);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
