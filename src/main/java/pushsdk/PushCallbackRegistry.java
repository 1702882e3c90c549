/*
 * The device's registration with the cloud push SDK goes through one singleton. register first
 * stores the message callback in JsonRequest, and only then asks the SDK service to register.
 * Without an initialised service it fails through the caller's CommonCallback instead of throwing,
 * so callers handle one failure path.
 */
package pushsdk;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import pushcallback.PushMessageCallback;
import pushclient.JsonRequest;

/**
 * Registers the device with the push service and installs the callback its messages go to.
 */
public class PushCallbackRegistry {

    private static final PushCallbackRegistry INSTANCE = new PushCallbackRegistry();

    public static PushCallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Null until PushManager.initPushService has set the SDK up.
     */
    @Nullable
    public CloudPushService getPushService() {
        return PushServiceFactory.getCloudPushService();
    }

    public void register(Context context, CommonCallback callback, PushMessageCallback messageCallback) {
        // The callback is stored before the service check, so it stays installed even when this
        // registration fails.
        JsonRequest.getInstance().setCallback(messageCallback);
        CloudPushService service = getPushService();
        if (service == null) {
            // Reported with code "-1" through the same callback the SDK would use, and the method
            // returns early; it never throws for a missing service.
            callback.onFailed("-1", "push service not initialized");
            return;
        }
        // The application context is passed, so no Activity context is handed to the SDK.
        service.register(context.getApplicationContext(), callback);
    }
}
