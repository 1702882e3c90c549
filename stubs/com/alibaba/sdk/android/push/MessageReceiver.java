// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), which no
// registry serves: the broadcast receiver the SDK hands its messages to. It reads the broadcasts
// CloudPushService.deliver*() sends and calls the matching callback; each callback does nothing
// unless the app's subclass overrides it.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_SUMMARY = "summary";
    static final String EXTRA_EXTRAS = "extraMap";
    static final String EXTRA_MESSAGE_ID = "msgId";
    static final String TYPE_NOTIFICATION = "notification";
    static final String TYPE_MESSAGE = "message";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        if (ACTION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, title, summary, intent.getStringExtra(EXTRA_EXTRAS));
        } else if (ACTION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        } else if (TYPE_MESSAGE.equals(intent.getStringExtra(EXTRA_TYPE))) {
            CPushMessage message = new CPushMessage();
            // The id is made from the current time, so two messages within one millisecond share
            // it. In the SDK, the id comes with the message.
            message.setMessageId(String.valueOf(System.currentTimeMillis()));
            message.setTitle(title);
            message.setContent(summary);
            onMessage(context, message);
        } else {
            Map<String, String> extras = (Map<String, String>) intent.getSerializableExtra(EXTRA_EXTRAS);
            onNotification(context, title, summary, extras == null ? new HashMap<>() : extras);
        }
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }

    /**
     * This stub's onReceive never calls this method or onNotificationReceivedInApp, so overrides
     * of them are not exercised here, whereas the SDK calls them for its own notification cases.
     */
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }
}
