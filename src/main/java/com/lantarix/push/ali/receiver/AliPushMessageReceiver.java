/*
 * Receives Alibaba push SDK events (notification arrival, message, open, removal, click without
 * action, and arrival while in foreground) and forwards each one unchanged to the
 * PushMessageCallback held by the JsonRequest singleton. Every handler first checks the stored
 * terms-of-service flag and drops the event when the user has not agreed. It then drops the event
 * again when no callback is registered, so events are never queued for later delivery.
 */
package com.lantarix.push.ali.receiver;

import android.content.Context;

import pushclient.JsonRequest;

import pushcallback.PushMessageCallback;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import app.util.SharedPrefs;

public class AliPushMessageReceiver extends MessageReceiver {

  // 消息接收部分的LOG_TAG
  public static final String TAG = "LANTARIX_PUSH_ALI";


  /**
   * Reads the "agreedToTOS" preference with a default of false, so a user who has never answered
   * is treated as not having agreed and every event is discarded.
   */
  public final boolean isNotAgreedToTos() {
    return !SharedPrefs.getInstance().getBoolean("agreedToTOS", false);
  }


  /**
   * 推送通知的回调方法
   *
   * @param context
   * @param title
   * @param summary
   * @param extraMap
   */
  @Override
  public void onNotification(Context context, String title, String summary,
      Map<String, String> extraMap) {
    // The consent gate runs before the callback lookup, so nothing reaches app code until the flag
    // is stored as true; the same two steps are repeated in each handler below.
    if (isNotAgreedToTos()) {
      return;
    }
    // The callback is looked up on each event rather than cached, so one registered or replaced
    // later is used for the next event; a null callback means the event is silently ignored.
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onNotification(context, title, summary, extraMap);
    }
  }

  /**
   * 推送消息的回调方法
   *
   * @param context
   * @param cPushMessage
   */
  @Override
  public void onMessage(Context context, CPushMessage cPushMessage) {
    if (isNotAgreedToTos()) {
      return;
    }
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onMessage(context, cPushMessage);
    }
  }

  /**
   * 从通知栏打开通知的扩展处理
   *
   * @param context
   * @param title
   * @param summary
   * @param extra
   */
  @Override
  public void onNotificationOpened(Context context, String title, String summary, String extra) {
    if (isNotAgreedToTos()) {
      return;
    }
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onNotificationOpened(context, title, summary, extra);
    }
  }

  /**
   * 通知删除回调
   *
   * @param context
   * @param messageId
   */
  @Override
  public void onNotificationRemoved(Context context, String messageId) {
    if (isNotAgreedToTos()) {
      return;
    }
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onNotificationRemoved(context, messageId);
    }
  }

  /**
   * 无动作通知点击回调。
   *
   * @param context
   * @param title
   * @param summary
   * @param extraMap
   */
  @Override
  public void onNotificationClickedWithNoAction(Context context, String title, String summary,
      String extraMap) {
    if (isNotAgreedToTos()) {
      return;
    }
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onNotificationClickedWithNoAction(context, title, summary, extraMap);
    }
  }

  /**
   * 应用处于前台时通知到达回调。
   *
   * @param context
   * @param title
   * @param summary
   * @param extraMap
   * @param openType
   * @param openActivity
   * @param openUrl
   */
  @Override
  public void onNotificationReceivedInApp(Context context, String title, String summary,
      Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    // Open type, activity and URL are passed through as received; this receiver does not interpret
    // them.
    if (isNotAgreedToTos()) {
      return;
    }
    PushMessageCallback callback = JsonRequest.getInstance().getCallback();
    if (null != callback) {
      callback.onNotificationReceivedInApp(context, title, summary, extraMap, openType,
          openActivity, openUrl);
    }
  }
}
