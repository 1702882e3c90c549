/*
 * Holds app-wide identity values read once when the lazily created singleton is built: version
 * name and code from the PackageManager, plus a platform id and channel name split from a fixed
 * string. It also offers static screen-size helpers based on system display metrics, and reads
 * application meta-data on demand through getMetaData and getMetaString.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.lantarix.news.App;

public class AppInfo {
    /**
     * volatile together with the double check in getInstance lets threads see a fully built
     * instance without taking the lock after the first creation.
     */
    public static volatile AppInfo instance;
    public String versionName;
    public String versionCode;
    public String platformId;
    public String channelName;

    public static AppInfo getInstance() {
        if (instance == null) {
            synchronized (AppInfo.class) {
                if (instance == null) {
                    instance = new AppInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Requires App.getAppContext() to be available, since both version queries call
     * getPackageManager on it.
     */
    public AppInfo() {
        versionName = queryVersionName(App.getAppContext());
        versionCode = queryVersionCode(App.getAppContext());
        parseChannel();
    }

    public static int getScreenHeight() {
        // System resources describe the whole display, not a particular window or configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getChannelName() {
        return channelName;
    }

    @Nullable
    public final Bundle getMetaData(Context context) {
        if (context == null) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
            // ignored
        }
        // Null also when the package lookup fails, the same as for a missing context.
        if (appInfo == null) {
            return null;
        }

        return appInfo.metaData;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public final String queryVersionCode(Context context) {
        String version = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            // Appending the int to the empty string yields its decimal text; if the lookup fails
            // the result stays empty.
            version += packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public final String queryVersionName(Context context) {
        String apkVersionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            apkVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // ignored
        }

        return apkVersionName;
    }

    public final void parseChannel() {
        // Split on "/" into platform id and channel name; anything other than exactly two parts
        // leaves both fields null.
        String channelString = "17/huawei";

        if (TextUtils.isEmpty(channelString)) {
            return;
        }

        String[] parts = channelString.split("/");
        if (parts.length != 2) {
            return;
        }

        this.platformId = parts[0];
        this.channelName = parts[1];
    }

    @Nullable
    public String getMetaString(Context context, String key) {
        Bundle bundle = getMetaData(context);
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(key);
        if (value == null) {
            return null;
        }
        // String.valueOf turns a non-string meta-data value, such as an integer 5, into the text
        // "5".
        return String.valueOf(value);
    }
}
