/*
 * Looks up the app's own identity: its version name through Q_Constant, its package name, and the
 * label shown for the app.
 */
package com.selrono.quatro.utils;

import android.content.Context;

public class AppUtils {

    public static String getVersionName(Context context) {
        return Q_Constant.getAppVersion(context);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
