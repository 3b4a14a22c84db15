/*
 * Caches a LoadDataResponse in dataBean and persists it as JSON under LOAD_DATA_BEAN. Because that
 * key differs from AppUtil's, the two copies are stored and updated independently.
 * saveLoadDataBean ignores null.
 */
package com.selrono.quatro.utils;

import com.selrono.quatro.entity.LoadDataResponse;

/**
 * Same cache-plus-JSON pattern as AppUtil, but for LoadDataResponse under its own key.
 */
public class Q_ConfigUtil {

    private final static String LOAD_DATA_BEAN = "LOAD_DATA_BEAN";

    private static LoadDataResponse dataBean;

    public static LoadDataResponse config() {
        if (dataBean == null) {
            String json = PropertiesUtil.getInstance().getString(LOAD_DATA_BEAN, "");
            if (Q_StringUtil.isBlank(json)) {
                // With nothing stored, every call returns a new empty object that is not cached.
                return new LoadDataResponse();
            } else {
                dataBean = Q_GsonUtil.GsonToBean(json, LoadDataResponse.class);
            }
        }
        return dataBean;
    }

    public static void saveLoadDataBean(LoadDataResponse dataBean) {
        if (dataBean != null) {
            Q_ConfigUtil.dataBean = dataBean;
            PropertiesUtil.getInstance().setString(LOAD_DATA_BEAN, Q_GsonUtil.GsonToString(dataBean));
        }
    }
}
