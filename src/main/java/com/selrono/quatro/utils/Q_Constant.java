/*
 * Holds app-wide values: two proxy address defaults, a mutable version code, and the local voice
 * folder path, which is built once at class load from the external storage directory.
 * getAppVersion reads the installed versionName.
 */
package com.selrono.quatro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

public class Q_Constant {

    public static String PROXY_SERVER_URL1 = "https://bucket-one.example/icon/1590396635410-200-3-1.jpg";
    public static String PROXY_SERVER_URL2 = "https://bucket-two.example/icon/1590396635591-200-3-1.jpg";

    public static int versionCode = 1;
    private static String appVersion = "";

    public static String getAppVersion(Context activity) {
        try {
            PackageInfo packageInfo = activity.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);
            // The last value read stays in appVersion, so if the package lookup fails, the earlier
            // result comes back, or an empty string the first time.
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/SugarLover/Downloader/voice/";


}
