/*
 * Turns a link string into a screen launch. route first records the link, pending flag, tag and
 * extras in the public fields. It then opens http and https links in a web shell, and dispatches
 * links of the app's own scheme on their lowercased host to the matching screen. The fluent
 * setters and addExtra fill those same fields, so a caller can build the state first and replay it
 * through route with routeStored. parseNewsId is a standalone helper that route also uses as a
 * fallback for news ids.
 */
package app.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.my.ui.LikeListActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.Notify;
import com.lantarix.news.workstation.ui.UserListActivity;
import com.lantarix.news.workstation.ui.WorkstationAcquisitionActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.session.SessionManager;
import app.util.BrightnessUtil;
import app.util.CommonUtil;
import app.util.IntentUtils;

/**
 * @ Description 深链路由
 */
public class DeepLinkRouter {

    /**
     * Every launch inside route uses this context, while startUnlessFlagged and
     * startActivityWithExtras use the context passed to them.
     */
    @NonNull
    public final Context context;

    public static final String SCHEME = "lantarix";

    /**
     * When true, the scheme_interview host launches nothing; setTag sets this to true.
     */
    public boolean pending;
    public String tag;
    public String tagValue;
    public String url;
    /**
     * Stays null until addExtra, setExtras or route assigns it, and is handed unchanged to the web
     * and news launches.
     */
    @Nullable
    public Map<String, String> extras;

    public DeepLinkRouter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 获取新闻id
     *
     * @param url url
     * @return id
     */
    public static long parseNewsId(String url) {
        // Returns -1 for empty input, a missing scheme or path, an unrecognised scheme or host, or
        // an id that does not parse as a long.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme.toLowerCase()) {
                case "http":
                case "https":
                    String path = uri.getPath();
                    if (path == null) {
                        return -1;
                    }
                    if (path.startsWith("/app/share/news/")) {
                        String id = path.substring(16);
                        return CommonUtil.parseLongOrDefault(id, -1);
                    } else if (path.endsWith("news_detail")) {
                        String id = uri.getQueryParameter("id");
                        return CommonUtil.parseLongOrDefault(id, -1);
                    }
                    break;
                case SCHEME:
                    String host = uri.getHost();
                    if ("news".equalsIgnoreCase(host)) {
                        String id = uri.getQueryParameter("id");
                        return CommonUtil.parseLongOrDefault(id, -1);
                    }
                    break;
                default:
                    break;
            }
        }
        return -1;
    }

    public static DeepLinkRouter from(@NonNull Context context) {
        return new DeepLinkRouter(context);
    }

    public DeepLinkRouter addExtra(String key, String value) {
        // The map is created lazily, and a repeated key overwrites the earlier value.
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
        return this;
    }

    public DeepLinkRouter setTag(String tag, String value) {
        pending = true;
        this.tag = tag;
        this.tagValue = value;
        return this;
    }

    public final void startUnlessFlagged(Context context, String tag, String tagValue, Class target, Map<String, String> extra,
                                         boolean checkFlag) {
        // The launch happens only when checkFlag is false.
        if (!checkFlag) {
            startActivityWithExtras(context, target, extra);
        }
    }

    public final void startActivityWithExtras(Context context, Class target, Map<String, String> extra) {
        Intent intent = new Intent(context, target);
        // Each entry becomes a String extra; a null or empty map starts the activity with a bare
        // intent.
        if (extra != null && extra.size() > 0) {
            Set<String> keys = extra.keySet();
            for (String key : keys) {
                intent.putExtra(key, extra.get(key));
            }
        }
        BrightnessUtil.startActivitySafely(context, intent);
    }

    public final void route(String url, boolean pending, String tag, String tagValue, @Nullable Map<String, String> extras) {
        // The notification is cancelled and all fields are stored before the empty check, so
        // routeStored replays the same arguments.
        Notify.cancelByTag(url);
        this.url = url;
        this.pending = pending;
        this.tag = tag;
        this.tagValue = tagValue;
        this.extras = extras;

        if (TextUtils.isEmpty(url)) return;
        // Network links go to the web shell before the scheme check, so http and https links never
        // reach the host switch.
        if (URLUtil.isNetworkUrl(url)) {
            WebShellActivity.launchWithParams(context, url, extras);
            return;
        }
        if (!url.startsWith(SCHEME + "://")) return;

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) return;
        // A host with no matching case does nothing.
        switch (host.toLowerCase()) {
            case "news":
                String id = uri.getQueryParameter("id");
                long nid = CommonUtil.parseLongOrDefault(id, -1);
                if (nid > -1) {
                    IntentUtils.openNewsWeb(context, id, extras);
                } else {
                    IntentUtils.openNewsWeb(context, String.valueOf(parseNewsId(url)), extras);
                }
                break;
            case "index":
                IntentUtils.openMain();
                break;
            case "wap":
                // getQueryParameter has already decoded the address once.
                String u = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(u)) {
                    WebShellActivity.launchWithParams(context, u, extras);
                }
                break;
            case "smsg":
            case "msgcmt":
                IntentUtils.IntentLauncher.with(context)
                        .setTargetClass(CommentMainActivity.class)
                        .start();
                break;
            case "msgzan":
                IntentUtils.IntentLauncher.with(context)
                        .setTargetClass(LikeListActivity.class)
                        .start();
                break;
            case "msgflw":
            case "friend":
                // Both hosts open the user list with the argument 5; scheme_user passes 0 instead.
                UserListActivity.start(context, 5);
                break;
            case "scheme_user":
                UserListActivity.start(context, 0);
                break;
            case "scheme_secretary":
                IntentUtils.openChat(context);
                break;
            case "scheme_interview":
                // The pending field is used as the flag, so the screen opens only when no tag is
                // pending.
                startUnlessFlagged(context, tag, tagValue, WorkstationAcquisitionActivity.class, null, pending);
                break;
            case "pmsg":
                long pmsgUserId = CommonUtil.parseLongOrDefault(uri.getQueryParameter("uid"), -1);
                // A missing or non-numeric uid yields -1 and nothing opens.
                if (pmsgUserId > -1) {
                    Notify.cancelByTag(url);
                    ChatActivity.startChat(context, pmsgUserId);
                }
                break;
            case "video":
                String videoId = uri.getQueryParameter("id");
                String portrait = uri.getQueryParameter("direction_type");
                // direction_type is passed through as-is, even when absent.
                if (!TextUtils.isEmpty(videoId)) {
                    IntentUtils.openVideoDetail(context, videoId, portrait);
                }
                break;
            case "topic":
                String topicId = uri.getQueryParameter("id");
                long topicNid = CommonUtil.parseLongOrDefault(topicId, -1);
                if (topicNid > -1) {
                    TopicNewsDetailActivity.start(context, topicNid);
                }
                break;
            case "tweet":
                // Tweet links open only in a staff session, and the tid must parse to a positive
                // number, since its default here is 0.
                if (SessionManager.getInstance().isStaffSession()) {
                    long tid = CommonUtil.parseLongOrDefault(uri.getQueryParameter("tid"), 0);
                    if (tid > 0)
                        SNSDetailsActivity.launch(context, tid);
                }
                break;
        }
    }

    public void routeStored() {
        // Uses whatever the setters last stored; the stored pending flag decides whether the
        // interview screen opens.
        route(url, pending, tag, tagValue, extras);
    }

    public DeepLinkRouter setExtras(Map<String, String> extra) {
        this.extras = extra;
        return this;
    }

    public DeepLinkRouter setUrl(String url) {
        this.url = url;
        return this;
    }
}
