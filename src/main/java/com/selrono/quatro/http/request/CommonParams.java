/*
 * Builds the base parameter map that most requests start from: MAC address, channel, OS code and
 * version, app version, package name and, once known, the user id. Each call returns a new
 * HashMap, so callers may add their own keys.
 */
package com.selrono.quatro.http.request;

import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.utils.AppUtil;
import com.selrono.quatro.utils.AppUtils;
import com.selrono.quatro.utils.Q_StringUtil;
import com.selrono.quatro.utils.Q_SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有请求公用的参数
 */

public class CommonParams {

    public static Map<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        String mac = Q_SystemUtil.getMacAddress(Q_BaseApplication.getInstance());
        String appChannel = Q_SystemUtil.getAppMetaData(Q_BaseApplication.getInstance());
        // The channel key is left out when the metadata value is blank, rather than sent empty.
        if (!Q_StringUtil.isBlank(appChannel)) {
            params.put("appChannel", appChannel);
        }
        // Concatenation turns a null MAC into the text "null" instead of dropping the key.
        params.put("mac", "" + mac);
        params.put("os", "1");// 操作系统 0-其他 1-Android 2-IOS
        params.put("osVersion", Q_SystemUtil.getOSVersion());
        params.put("version", "0");
        params.put("appVersion", AppUtils.getVersionName(Q_BaseApplication.getInstance()));
        params.put("packName", AppUtils.getPackageName(Q_BaseApplication.getInstance()));
        if (AppUtil.getLoadDataResponse().getUniqueId() != 0) {
            // 用户唯一标识
            params.put("uniqueId", "" + AppUtil.getLoadDataResponse().getUniqueId());
        }
        return params;
    }
}
