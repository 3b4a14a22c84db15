/*
 * Result callbacks that ConfigPresenter calls, next to the begin and finish callbacks it uses from
 * Q_View.
 */
package com.selrono.quatro.mvp.initConfig;

import com.selrono.quatro.base.Q_View;
import com.selrono.quatro.entity.LoadDataResponse;

public interface ConfigView extends Q_View {

    void getDataSuccess(LoadDataResponse response);

    void getDataFailed(String errMsg);
}
