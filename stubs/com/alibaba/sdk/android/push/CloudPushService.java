// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), which no
// registry serves: the device's push channel. register() gives the device an id; deliver*()
// is the stand-in's own hook (not in the SDK) that makes the "cloud" send this device a message,
// which reaches the app's MessageReceiver as the SDK's broadcast would.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.UUID;

public class CloudPushService {
    private String deviceId;

    public void register(Context context, CommonCallback callback) {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        // The callback is called at once and always with success, so onFailed is never reached
        // here. The SDK, by contrast, can report a failed registration through onFailed.
        callback.onSuccess("success");
    }

    /** Empty until register() succeeded. */
    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    /** A notification message (title, summary and its extra key/values). */
    public static void deliverNotification(Context context, String title, String summary, Map<String, String> extras) {
        Intent intent = new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName());
        intent.putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION);
        intent.putExtra(MessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(MessageReceiver.EXTRA_SUMMARY, summary);
        if (extras != null) {
            intent.putExtra(MessageReceiver.EXTRA_EXTRAS, new java.util.HashMap<>(extras));
        }
        context.sendBroadcast(intent);
    }

    /** A pass-through (in-app) message whose content the app reads itself. */
    public static void deliverMessage(Context context, String title, String content) {
        Intent intent = new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName());
        intent.putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_MESSAGE);
        intent.putExtra(MessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(MessageReceiver.EXTRA_SUMMARY, content);
        context.sendBroadcast(intent);
    }
}
