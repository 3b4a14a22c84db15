package com.selrono.quatro.utils;

import com.selrono.quatro.http.entity.Q_LoadDataBean;

/**
 * Same cache-plus-JSON pattern as AppUtil, but for Q_LoadDataBean under its own key.
 */
public class Q_ConfigUtil {

    private final static String LOAD_DATA_BEAN = "LOAD_DATA_BEAN";

    private static Q_LoadDataBean dataBean;

    public static Q_LoadDataBean config() {
        if (dataBean == null) {
            String json = Q_PropertiesUtil.getInstance().getString(LOAD_DATA_BEAN, "");
            if (Q_StringUtil.isBlank(json)) {
                // The empty bean is not cached, so every call before saveLoadDataBean returns a
                // separate instance.
                return new Q_LoadDataBean();
            } else {
                dataBean = Q_GsonUtil.GsonToBean(json, Q_LoadDataBean.class);
            }
        }
        return dataBean;
    }

    public static void saveLoadDataBean(Q_LoadDataBean dataBean) {
        if (dataBean != null) {
            Q_ConfigUtil.dataBean = dataBean;
            Q_PropertiesUtil.getInstance().setString(LOAD_DATA_BEAN, Q_GsonUtil.GsonToString(dataBean));
        }
    }
}
