/*
 * Holds the app's version name and version code, read once from PackageManager through the
 * application context when the lazily created singleton is first built, and offers static
 * screen-size helpers. getInstance uses double-checked locking on the volatile INSTANCE, so
 * concurrent first calls construct only one object. The values are never refreshed after
 * construction.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lantarix.news.App;

public class AppInfo {
    public static volatile AppInfo INSTANCE = null;
    public String versionName;
    public String versionCode;

    public AppInfo() {
        versionName = readVersionName(App.getContext());
        versionCode = readVersionCode(App.getContext());
    }

    public static AppInfo getInstance() {
        if (INSTANCE == null) {
            synchronized (AppInfo.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppInfo();
                }
            }
        }
        return INSTANCE;
    }

    public static int getScreenHeight(){
        // Uses system-wide Resources, so no Context is needed; the metrics are not tied to any
        // Activity window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public final String readVersionCode(Context context) {
        String versionCode = "";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The int code is turned into text; on NameNotFoundException the empty string is
            // returned instead.
            versionCode = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public final String readVersionName(Context context){
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Stays empty if the package lookup fails.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }
}
