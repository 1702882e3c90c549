/*
 * Handles push events from the SDK. Every handler that has extras runs them through parse, so a
 * missing or malformed payload yields an empty SvenPushAdditionalInfo instead of an exception.
 * onNotification turns the result into a system notification, and onNotificationOpened starts the
 * main screen with the jump link as its data. The foreground and pass-through paths only write
 * RedDotManager LiveData. Removal and no-action clicks are ignored.
 */
package report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.bean.push.SvenPushAdditionalInfo;
import com.lantarix.news.util.Notify;

import java.util.Map;

import app.api.RedDotManager;
import app.util.CommonUtil;
import app.util.IntentUtils;
import pushcallback.PushMessageCallback;

/**
 * 推送消息处理：通知消息显示为系统通知，点击后打开它的跳转链接（SvenPushAdditionalInfo 的 p.j）；
 * 应用内（前台）通知和透传消息只更新红点。私信的推送带发送者 uid，与他打开着的聊天随之重新加载。
 */
public class PushReporter implements PushMessageCallback {

    /**
     * Extras keys read by parse; they are public so other code can use the same names.
     */
    public static final String KEY_PARAM = "p";
    public static final String KEY_TYPE = "t";

    /**
     * One shared Gson instance; Gson holds no per-call state, so reuse across callbacks is fine.
     */
    private static final Gson GSON = new Gson();

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // parse never returns null, so only param needs a null check below.
        SvenPushAdditionalInfo info = parse(extraMap);
        // With no param or no jump, url is null and the notification is shown without a link or
        // tag.
        String url = info.param == null ? null : info.param.jump;
        Notify.createAllChannels(context);
        // The url is also the tag, so DeepLinkRouter cancels the notification once it is routed.
        Notify.create(context)
                .setTitle(title)
                .setContent(summary)
                .setTicker(title)
                .setUrl(url)
                .setTag(url)
                .setTimestamp(System.currentTimeMillis())
                .show();
        // A notification also triggers the chat reload, but it leaves the red dot as it is.
        reloadChat(info);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        SvenPushAdditionalInfo info = null;
        try {
            // Pass-through messages carry the whole info as JSON content rather than as extras.
            // Bad JSON is ignored and leaves info null. Empty content also gives null from Gson,
            // so nothing is updated.
            info = GSON.fromJson(cPushMessage.getContent(), SvenPushAdditionalInfo.class);
        } catch (JsonSyntaxException ignored) {
        }
        if (info != null) {
            updateRedDot(info);
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extra) {
        Map<String, String> extraMap = null;
        try {
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type for
            // Gson.
            extraMap = GSON.fromJson(extra, new TypeToken<Map<String, String>>() {}.getType());
        } catch (JsonSyntaxException ignored) {
        }
        // A null map, from missing or bad JSON, still gives an empty info here.
        SvenPushAdditionalInfo info = parse(extraMap);
        Intent intent = IntentUtils.createMainIntent(context);
        // Only a non-empty jump becomes the intent data; otherwise the main screen opens with no
        // link.
        if (info.param != null && !TextUtils.isEmpty(info.param.jump)) {
            intent.setData(Uri.parse(info.param.jump));
        }
        // Required because startActivity is called from a Context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // In the foreground no notification is shown; only the red dots change.
        updateRedDot(parse(extraMap));
    }

    /**
     * A param with redDotNum of 3 shows the dot, while 0 or a negative number hides it. Without a
     * param the dot is left unchanged.
     */
    private static void updateRedDot(SvenPushAdditionalInfo info) {
        if (info.param != null) {
            RedDotManager.getInstance().messageDot.setValue(info.param.redDotNum > 0);
        }
        reloadChat(info);
    }

    /**
     * A private message names its sender (uid): an open chat with that user reloads its records
     * (ChatFragment observes RedDotManager.timestamps).
     */
    private static void reloadChat(SvenPushAdditionalInfo info) {
        // A missing or unparseable uid becomes -1 and is skipped. For example, "123" gives 123,
        // and uid 0 still passes the check.
        long uid = info.param == null ? -1 : CommonUtil.parseLongOrDefault(info.param.uid, -1);
        if (uid > -1) {
            RedDotManager.getInstance().timestamps.setValue(uid);
        }
    }

    /**
     * The payload comes as two extras: "t" the type and "p" the JSON of its parameters.
     */
    static SvenPushAdditionalInfo parse(@Nullable Map<String, String> extraMap) {
        // Defaults stay in place for anything missing, so the caller always gets a non-null
        // object.
        SvenPushAdditionalInfo info = new SvenPushAdditionalInfo();
        if (extraMap == null) {
            return info;
        }
        try {
            // A missing "p" gives a null string, which Gson turns into a null param. Malformed
            // JSON also leaves param null.
            info.param = GSON.fromJson(extraMap.get(KEY_PARAM), SvenPushAdditionalInfo.PushParam.class);
        } catch (JsonSyntaxException ignored) {
        }
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric "t", which
            // leaves type at its default. A separate try is used so that a bad type keeps a good
            // param.
            info.type = Integer.parseInt(extraMap.get(KEY_TYPE));
        } catch (NumberFormatException ignored) {
        }
        return info;
    }
}
