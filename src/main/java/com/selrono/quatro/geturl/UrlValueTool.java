/*
 * Saves and reads the API base URL in a private SharedPreferences file. getApiUrl returns an empty
 * string until a URL is saved, and setApiUrl uses commit, which writes before returning.
 */
package com.selrono.quatro.geturl;

import android.content.Context;

import com.selrono.quatro.base.Q_BaseApplication;

public class UrlValueTool {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";
    private static final String API_URL = "API_URL";

    public static String getApiUrl() {
        return Q_BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        Q_BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, url).commit();
    }
}
