/*
 * Reads facts about the device and the app for the caller: the Wi-Fi MAC address, the channel name
 * from the manifest meta-data, and the OS release string.
 */
package com.selrono.quatro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

public class Q_SystemUtil {

    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Null when the Wi-Fi service is not available.
        return wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * The app's channel, from the UMENG_CHANNEL meta-data of its manifest; "" when there is none.
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The default argument also gives "" when meta-data exists but has no UMENG_CHANNEL
            // key.
            return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
