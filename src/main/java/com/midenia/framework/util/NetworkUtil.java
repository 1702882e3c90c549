/*
 * Static helpers that answer connectivity questions by asking platform system services, each
 * obtained through the context from App.getContext(). getActiveNetworkInfo is the shared entry
 * point: getNetworkType sorts its result into a NetworkType, and isConnected, isWifi and is4G are
 * short checks built on those two. The operator name and the Wi-Fi radio state come straight from
 * the telephony and Wi-Fi services instead. Every call queries the services again and nothing is
 * cached, so each result reflects the moment of the call.
 */
package com.midenia.framework.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.lantarix.news.App;

public class NetworkUtil {

    /**
     * 获取当前活跃的网络信息
     */
    @Nullable
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when the connectivity service is unavailable, so callers must treat
        // null as having no network; isConnected and getNetworkType both do.
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        return null;
    }

    /**
     * 获取运营商名称
     */
    @NonNull
    public static String getNetworkOperatorName() {

        TelephonyManager telephonyManager = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String providerName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        // A missing telephony service and a null operator name both become the empty string, which
        // keeps the @NonNull contract.
        return providerName == null ? "" : providerName;
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // A missing or unavailable active network falls through to UNKNOWN, so callers cannot tell
        // no connection apart from an unrecognised type.
        if (info != null && info.isAvailable()) {
            if (info.getType() == 1) { //wifi
                return NetworkType.WIFI;
            } else if (info.getType() == 0) { // mobile network
                // Mobile subtype codes are grouped into 2G, 3G and 4G buckets; this method never
                // returns LAN or MOBILE_5G.
                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        return NetworkType.MOBILE_2G;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        return NetworkType.MOBILE_3G;
                    case 13:
                    case 18:
                        return NetworkType.MOBILE_4G;
                    default:
                        // Unlisted subtypes get a second check by name, ignoring case: "wcdma"
                        // yields MOBILE_3G, and any name outside the three listed yields UNKNOWN.
                        String subtypeName = info.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            return NetworkType.MOBILE_3G;
                        }

                        return NetworkType.UNKNOWN;
                }
            } else {
                return NetworkType.UNKNOWN;
            }
        } else {
            return NetworkType.UNKNOWN;
        }
    }

    /**
     * 判断WiFi是否打开
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isWifiEnabled() {
        WifiManager wifiManager = (WifiManager) App.getContext()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is switched on, which is separate from whether Wi-Fi is
        // the active connection; isWifi answers that.
        return wifiManager.isWifiEnabled();
    }

    /**
     * 判断网络是否4g
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean is4G() {
        return getNetworkType() == NetworkType.MOBILE_4G;
    }

    /**
     * 判断网络是否可用
     */

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // Requires the active network to be connected, not just available; getNetworkType only
        // checks isAvailable.
        return info != null && info.isConnected();
    }

    /**
     * 判断网络是否WiFi
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isWifi() {
        return getNetworkType() == NetworkType.WIFI;
    }


    /**
     * getValue exposes numeric codes that do not follow declaration order, e.g. MOBILE_2G has
     * value 6 while its ordinal is 5.
     */
    public enum NetworkType {
        LAN(1),
        WIFI(2),
        MOBILE_3G(3),
        MOBILE_4G(4),
        MOBILE_5G(5),
        MOBILE_2G(6),
        UNKNOWN(7);

        private int value;

        NetworkType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }
}
