/*
 * Contract for six push events, each passed the receiver's Context. Extras arrive as a Map in some
 * calls and as a raw String in others, so implementations must parse the String forms themselves.
 */
package pushcallback;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Receives the push events AliPushMessageReceiver hands on once the terms are accepted.
 */
public interface PushMessageCallback {

    void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    void onMessage(Context context, CPushMessage cPushMessage);

    /**
     * extra is a single string; PushReporter reads it as a JSON object of string values.
     */
    void onNotificationOpened(Context context, String title, String summary, String extra);

    void onNotificationRemoved(Context context, String messageId);

    void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    /**
     * PushReporter uses this path for notifications that arrive while the app is in the
     * foreground, and shows no system notification for them.
     */
    void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
