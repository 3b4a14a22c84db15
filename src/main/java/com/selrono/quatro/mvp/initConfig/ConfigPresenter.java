/*
 * Requests configuration through NetWorkRequest.checkUpdate and reports the outcome to a
 * ConfigView. The anonymous callback turns a success into a LoadDataResponse with Q_GsonUtil and
 * hands it to getDataSuccess. A failure's text goes to getDataFailed and the log. The request's
 * begin and end map to the view's onBegin and onFinish. start and stop call those same two view
 * methods directly, without any request, so a view may see onBegin more than once.
 */
package com.selrono.quatro.mvp.initConfig;

import android.util.Log;

import com.selrono.quatro.base.Q_Presenter;
import com.selrono.quatro.entity.LoadDataResponse;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_GsonUtil;

public class ConfigPresenter implements Q_Presenter {

    private ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void loadData(){
        NetWorkRequest.checkUpdate(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data is converted into a LoadDataResponse and passed on without being stored
                // here.
                LoadDataResponse loadDataResponse = Q_GsonUtil.GsonToBean(netWordResult.getData(), LoadDataResponse.class);
                configView.getDataSuccess(loadDataResponse);
            }

            @Override
            public void onFail(NetWordResult ret, String errMsg) {
                configView.getDataFailed(errMsg);
                Log.e("ConfigPresenter", "onFail: "+ errMsg );
            }

            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    @Override
    public void stop() {
        configView.onFinish();
    }
}
