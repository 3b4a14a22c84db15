/*
 * Runs the launch flow: a URL check comes first, and only its success starts a ConfigPresenter
 * load on the UI thread, while a failure runs the check again with requestListener. When the
 * config arrives, it is stored through AppUtil before a route is chosen, and then this screen
 * finishes. A failed load only shows the error as a toast, and the app stays on this screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.entity.LoadDataResponse;
import com.selrono.quatro.mvp.initConfig.ConfigPresenter;
import com.selrono.quatro.mvp.initConfig.ConfigView;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.Q_AppUtil;
import com.selrono.quatro.utils.Q_Constant;

/**
 * The launcher: checks the domain, loads the config, then opens the guide on the first run, the
 * sign-up when no user is stored, else home.
 */
public class QSplashActivity extends BaseActivity implements ConfigView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUrl(Q_Constant.PROXY_SERVER_URL1, Q_Constant.PROXY_SERVER_URL2, new RequestListener() {
            @Override
            public void success() {
                // Posting through runOnUiThread keeps the presenter's start and its view callbacks
                // on the main thread, whatever thread calls success.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ConfigPresenter(QSplashActivity.this).loadData();
                    }
                });
            }

            @Override
            public void fail() {
                // Checks again with the other URL first; BaseActivity.checkUrl stops after its limit.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkUrl(Q_Constant.PROXY_SERVER_URL1, Q_Constant.PROXY_SERVER_URL2, requestListener);
                    }
                });
            }
        });
    }

    @Override
    public void getDataSuccess(LoadDataResponse response) {
        AppUtil.saveLoadDataResponse(response);
        // The guide flag is checked first and wins: with the flag true and user id 5, the route is
        // still /app/guide. With the flag false, user id 0 goes to /app/onekey and any other id to
        // /app/home.
        String path = Q_AppUtil.getFirstGuide() ? "/app/guide" : Q_AppUtil.getUserId() == 0 ? "/app/onekey" : "/app/home";
        ARouter.getInstance().build(path).navigation(this);
        // Finishing after navigation removes the splash from the back stack, so back does not
        // return to it.
        finish();
    }

    @Override
    public void getDataFailed(String errMsg) {
        showCustomToast(errMsg);
    }

    /**
     * No progress UI is shown for the load, so both hooks stay empty.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
