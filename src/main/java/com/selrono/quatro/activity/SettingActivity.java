/*
 * Runs a settings screen whose six tappable rows are all handled by one onClick keyed on the view
 * id. ButterKnife binds the fields right after the layout is set, so the title and the version
 * text can be filled in onCreate. The agreement and privacy rows open the same route and differ
 * only by the type extra, 1 or 2.
 */
package com.selrono.quatro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.R;
import com.selrono.quatro.utils.DeleteDir;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_Constant;

/**
 * Settings: feedback, agreement and privacy policy, clear cache, the version, sign out.
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the ids are looked up in the inflated
        // layout; before it, the fields would be null.
        ButterKnife.bind(this);
        tv_title.setText("设置");
        tv_version.setText(Q_Constant.getAppVersion(this));
    }

    @OnClick({R.id.img_back, R.id.tv_feedback, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_clear, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build("/app/feedback").navigation(this);
                break;
            case R.id.tv_agreement:
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
            case R.id.tv_clear:
                // Only the app's cache directory is passed to DeleteDir, and the toast appears as
                // soon as that call returns.
                new DeleteDir().deleteDirectory(getCacheDir().getAbsolutePath());
                showCustomToast("缓存已清除");
                break;
            case R.id.tv_logout:
                // Stored user data is cleared before leaving. NEW_TASK with CLEAR_TASK starts the
                // sign-up route in a fresh task, so back cannot return to screens of the
                // signed-out user.
                Q_AppUtil.clear();
                ARouter.getInstance().build("/app/onekey")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(this);
                break;
        }
    }
}
