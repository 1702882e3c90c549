/*
 * Both methods go through UMShareAPI.get(context): initialize only obtains the instance, and
 * release obtains it and calls release on it.
 */
package sdk;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * Starts and releases the third-party SDKs that may only run after the terms are accepted (the
 * share SDK). AppInitializer calls it.
 */
public class SdkManager {

    public static void initialize(Context context) {
        UMShareAPI.get(context);
    }

    public static void release(Context context) {
        UMShareAPI.get(context).release();
    }
}
