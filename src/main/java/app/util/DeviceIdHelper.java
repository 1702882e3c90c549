/*
 * Holds one lazily created, process-wide device identifier (cuid). The first getInstance call
 * constructs the instance. Construction reads the cuid from SharedPrefs under "apiParamCUID"; when
 * that is absent it generates an MD5 of a random UUID and stores it, so later runs reuse the same
 * value. readAndroidId is independent of this and does not feed the cuid.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midenia.framework.util.security.Md5Utils;

import java.util.UUID;

/**
 * 设备标识 CUID 工具
 */
public class DeviceIdHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile DeviceIdHelper INSTANCE;
    public static final String ANDROID_ID_FALLBACK = "9774d56d682e549c";

    public final String cuid;

    public DeviceIdHelper() {
        // Any construction after INSTANCE has been assigned throws.
        if (INSTANCE != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        cuid = loadOrCreateCuid();
    }

    public static DeviceIdHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceIdHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceIdHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 读取 Android ID，为空或为无效值时返回空字符串
     */
    @Nullable
    public final String readAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null, empty and ANDROID_ID_FALLBACK (compared ignoring case) all become "", so the
        // result is never null and callers should test for empty.
        if (TextUtils.isEmpty(androidId) || androidId.equalsIgnoreCase(ANDROID_ID_FALLBACK)) {
            return "";
        }
        return androidId;
    }

    /**
     * 获得 CUID
     */
    @NonNull
    public String getCuid() {
        return cuid;
    }

    /**
     * 加载本地缓存的 CUID，若不存在则重新生成
     */
    public final String loadOrCreateCuid() {
        String cuid = SharedPrefs.getInstance().getString("apiParamCUID", null);
        // A null or empty stored value triggers regeneration. The new value is saved before
        // returning, so it survives restarts.
        if (TextUtils.isEmpty(cuid)) {
            cuid = Md5Utils.encode(UUID.randomUUID().toString());
            SharedPrefs.getInstance().putString("apiParamCUID", cuid);
        }
        return cuid;
    }
}
