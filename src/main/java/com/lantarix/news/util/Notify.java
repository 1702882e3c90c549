/*
 * Collects notification fields through chained setters; show() then builds a NotificationCompat
 * notification on the chosen channel. It posts the notification under the tag, with an id taken
 * from the tag's hash so cancelByTag can remove it later. On Android O and later the channels must
 * exist first, and createAllChannels registers one per ChannelId from ChannelSpec entries. Without
 * an explicit content intent, a tap opens the main intent with url as its data, wrapped with its
 * parent stack. The deprecated tag classes keep a static set of pending NotifyTag objects that can
 * be taken back by key.
 */
package com.lantarix.news.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.app.lanjing.R;
import com.lantarix.news.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.IntentUtils;

/**
 * Builder for system notifications.
 */
@UiThread
public class Notify {

    /**
     * Always the application context, set in the constructor, so a Notify never holds an activity.
     */
    public Context context;
    /**
     * Serves as both the notification tag and, through hashCode, its id; a null tag posts with id
     * 0.
     */
    public String tag;
    /**
     * Stored by setNotifyId; show() derives the id from tag instead.
     */
    @Deprecated
    public int notifyId;
    @Deprecated
    public NotifyTag notifyTag;
    /**
     * Read only when contentIntent is null: it becomes the data of the default main intent, and
     * null is treated as an empty URI.
     */
    @Nullable
    public String url;
    @DrawableRes
    public int iconRes;
    public Bitmap largeIcon;
    public CharSequence ticker;
    public CharSequence title;
    public CharSequence content;
    /**
     * Selects the channel id passed to the builder; it defaults to DEFAULT.
     */
    public ChannelId channel = ChannelId.DEFAULT;
    public boolean autoCancel = true;
    public boolean ongoing;
    public long timestamp;
    @Nullable
    public Intent contentIntent;

    public Notify(@NonNull Context context) {
        this.context = context.getApplicationContext();
        this.iconRes = R.drawable.ic_launcher;
    }

    /**
     * Goes through the application context, so a notification can be cancelled without a Notify
     * instance.
     */
    public static void cancelByTag(String tag) {
        NotificationManager manager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must be derived the same way as in show(), or the cancel misses. A null tag maps
        // to id 0.
        int id = tag == null ? 0 : tag.hashCode();
        manager.cancel(tag, id);
    }

    public static void cancelAll() {
        NotificationManager manager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * NotificationChannel exists only from Android O, so callers must guard the API level as
     * createAllChannels does.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannel(Context context, String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    public static Notify create(@NonNull Context context) {
        return new Notify(context);
    }

    /**
     * Create all notification channels.
     */
    public static void createAllChannels(Context context) {
        // Below Android O there are no channels and NotificationCompat ignores the channel id, so
        // nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<ChannelSpec> toCreate = new ArrayList<>();
            // Names come from string resources, and each channel starts at default importance;
            // users can then change it per channel.
            toCreate.add(new ChannelSpec(ChannelId.DEFAULT, context.getString(R.string.channel_name_default),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.add(new ChannelSpec(ChannelId.COMMENT, context.getString(R.string.channel_name_comment),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.add(new ChannelSpec(ChannelId.LIKE, context.getString(R.string.channel_name_like),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.add(new ChannelSpec(ChannelId.PRIVATE_MSG, context.getString(R.string.channel_name_private_msg),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.add(new ChannelSpec(ChannelId.FRIEND_MSG, context.getString(R.string.channel_name_friend_msg),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.add(new ChannelSpec(ChannelId.NEWS, context.getString(R.string.channel_name_news),
                    NotificationManager.IMPORTANCE_DEFAULT));
            toCreate.forEach(spec -> {
                createChannelFromSpec(context, spec);
            });
        }
    }

    /**
     * Unpacks the spec through its static getters and registers the channel under the enum's
     * string id; for example, PRIVATE_MSG is registered as privateMsg.
     */
    public static void createChannelFromSpec(Context context, ChannelSpec spec) {
        createChannel(context, ChannelSpec.getChannel(spec).getChannelId(),
                ChannelSpec.getName(spec), ChannelSpec.getImportance(spec));
    }

    public final Notification buildNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.getChannelId());
        builder.setChannelId(channel.getChannelId())
                .setSmallIcon(iconRes)
                .setLargeIcon(largeIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(autoCancel)
                .setOngoing(ongoing);

        // TaskStackBuilder prepends the target's declared parent activities, so Back from the
        // opened screen walks up that stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        if (contentIntent == null) {
            contentIntent = IntentUtils.createMainIntent(context);
            contentIntent.setData(Uri.parse(url == null ? "" : url));
        }
        stackBuilder.addNextIntentWithParentStack(contentIntent);
        // Every notification uses request code 0. Two intents that match in action, data and
        // component therefore share one PendingIntent, and FLAG_UPDATE_CURRENT makes the newest
        // extras win. Different urls keep them apart through the data.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }

    /**
     * Returns true only on Android O and later when the channel's importance is IMPORTANCE_NONE;
     * on earlier versions it always returns false.
     */
    public final boolean isChannelBlocked(String channelId, boolean shouldStartSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                if (shouldStartSettings) {
                    // Raw string forms of the per-channel settings action and its package and
                    // channel extras.
                    final String ACTION_CHANNEL_NOTIFICATION_SETTINGS = "android.settings.CHANNEL_NOTIFICATION_SETTINGS";
                    final String EXTRA_APP_PACKAGE = "android.provider.extra.APP_PACKAGE";
                    final String EXTRA_CHANNEL_ID = "android.provider.extra.CHANNEL_ID";

                    Intent intent = new Intent(ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(EXTRA_CHANNEL_ID, channel.getId());
                    // NEW_TASK is required because the context is the application context, not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    Toast.makeText(context, "通知被关闭，请手动打开", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores one field and returns this, so calls can be chained before show().
     */
    public Notify setChannel(ChannelId channel) {
        this.channel = channel;
        return this;
    }

    public Notify setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public Notify setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * @deprecated SetTag instead.
     */
    @Deprecated
    public Notify setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public Notify setUrl(String url) {
        this.url = url;
        return this;
    }

    public Notify setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public Notify setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Notify setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notify setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Notify setContentIntent(@Nullable Intent intent) {
        this.contentIntent = intent;
        return this;
    }

    public Notify setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public Notify setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    public Notify setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /**
     * Posting again with the same tag replaces the earlier notification. For example, two shows
     * tagged "news" share one slot, while all untagged notifications share id 0.
     */
    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context);
        int id = tag == null ? 0 : tag.hashCode();
        manager.notify(tag, id, notification);
    }

    // current using notification tags(channels) for different services.
    public enum ChannelId {

        /**
         * Each constant carries the string id that is registered as a system channel; show() posts
         * to that id.
         */
        DEFAULT("default"),
        COMMENT("comment"),
        LIKE("like"),
        PRIVATE_MSG("privateMsg"),
        FRIEND_MSG("friendMsg"),
        NEWS("news");

        private final String channelId;

        ChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }
    }

    // to notify user corresponding service tags should be registered first.
    public static class ChannelSpec {
        /**
         * An immutable triple read by createChannelFromSpec through the static getters.
         */
        public final ChannelId channel;
        public final String name;
        public final int importance;

        public static ChannelId getChannel(ChannelSpec spec) {
            return spec.channel;
        }

        public static String getName(ChannelSpec spec) {
            return spec.name;
        }

        public static int getImportance(ChannelSpec spec) {
            return spec.importance;
        }

        public ChannelSpec(@NonNull ChannelId channel, @NonNull String name, int importance) {
            this.channel = channel;
            this.name = name;
            this.importance = importance;
        }
    }

    // Pending notification tags, taken back by key.
    @Deprecated
    public static class PendingNotifyTags {
        /**
         * A shared mutable HashSet with no locking; the OnUiThread variants post their changes to
         * the main thread.
         */
        public static Set<NotifyTag> pending = new HashSet<>();

        /**
         * NotifyTag does not override equals or hashCode, so remove matches only the same
         * instance; use takeByKey to find a tag by key.
         */
        public static void add(NotifyTag tag) {
            pending.add(tag);
        }

        public static void remove(NotifyTag tag) {
            pending.remove(tag);
        }

        /**
         * Removes and returns the first tag whose key equals the given key, where TextUtils.equals
         * treats two nulls as equal. Returning right after the removal avoids continuing an
         * iteration over a modified set. HashSet order is unspecified, so when keys are
         * duplicated, which tag is taken is arbitrary.
         */
        @Nullable
        public static NotifyTag takeByKey(String key) {
            for (NotifyTag notifyTag : pending) {
                if (TextUtils.equals(key, NotifyTag.getKey(notifyTag))) {
                    pending.remove(notifyTag);
                    return notifyTag;
                }
            }
            return null;
        }

        /**
         * App.postToMain defers the add, so a takeByKey called immediately afterward may not see
         * the tag yet.
         */
        public static void addOnUiThread(NotifyTag tag) {
            App.postToMain(() -> add(tag));
        }

        public static void removeOnUiThread(NotifyTag tag) {
            App.postToMain(() -> remove(tag));
        }
    }

    @Deprecated
    public static class NotifyTag {

        /**
         * Counts constructions under the class lock; volatile lets readers see the latest count
         * without locking.
         */
        public static volatile int instanceCount;

        public String key;
        public int generation;

        public NotifyTag() {
            synchronized (NotifyTag.class) {
                instanceCount++;
            }
        }

        public static String getKey(NotifyTag tag) {
            return tag.key;
        }

        /**
         * The generation is the count right after this tag's own construction. It is read inside
         * the same lock, which the constructor re-enters because synchronized is reentrant. For
         * example, the third tag ever created gets generation 3.
         */
        public static NotifyTag of(String key) {
            synchronized (NotifyTag.class) {
                NotifyTag notifyTag = new NotifyTag();
                notifyTag.key = key;
                notifyTag.generation = instanceCount;
                return notifyTag;
            }
        }
    }
}
