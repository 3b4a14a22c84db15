package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.utils.Q_AppUtil;

/**
 * The guide page, shown by the launcher on the first run only.
 */
@Route(path = "/app/guide")
public class QGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_start)
    public void onClick(View view) {
        // Stored first, so the launcher skips the guide from now on.
        Q_AppUtil.setFirstGuide(false);
        ARouter.getInstance().build("/app/onekey").navigation(this);
        // Finished, so going back from the sign-up screen does not return to the guide.
        finish();
    }
}
