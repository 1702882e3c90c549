/*
 * Static helpers that build and fire Intents: the main screen on a given tab, login, in-app web
 * pages, video detail, the dialer, email, the app market and system URL viewers. Several launches
 * go through BrightnessUtil.startActivitySafely or startActivityForResult. startActivityIntent and
 * openMainTab call startActivity directly, and openMarketPage catches only
 * ActivityNotFoundException. The nested IntentLauncher gathers extras into one Bundle and, on
 * start, routes to the deprecated extras helpers, taking the for-result path only when a request
 * code was set.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.SelectPictureFragment;
import com.lantarix.news.ui.WebShellActivity;

import app.callback.ResultCallback;
import util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 各种跳转
 */
public class IntentUtils {


    public static void openChat(Context c) {
        // Opens the chat screen with the fixed id 2.
        ChatActivity.startChat(c, 2L);
    }


    //默认进入主页
    @NonNull
    public static Intent createMainIntent(Context context) {
        return createMainIntentWithTab(context, 0);
    }

    public static void openAppMarket(Context context) {
        // Passes this app's own package name, so the market shows this app's listing.
        openMarketPage(context, context.getPackageName());
    }

    public static void openMarketPage(Context context, String packageName) {
        // Only an installed store app handles the market scheme. Without one, startActivity throws
        // ActivityNotFoundException, which is caught and printed.
        final Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    public static Intent createMainIntentWithTab(Context context, int tabIndex) {
        final Intent intent = new Intent(context, MainActivity.class);
        // Stored under defaultTabIndex; 0 is the value used by createMainIntent and openMain.
        intent.putExtra("defaultTabIndex", tabIndex);
        // NEW_TASK allows a start from a non-Activity context, such as the application context in
        // openMainTab. CLEAR_TASK removes the existing task so MainActivity becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void pickPicture(@NonNull FragmentActivity activity, @NonNull ResultCallback<Uri> callback) {
        SelectPictureFragment.show(activity, callback);
    }


    @Deprecated
    public static void startActivityIntent(Activity from, Intent intent) {
        // Calls startActivity directly, so an intent nothing can resolve throws.
        from.startActivity(intent);
    }

    @Deprecated
    public static void startActivityClass(Activity from, Class<?> to) {
        final Intent intent = new Intent(from, to);
        BrightnessUtil.startActivitySafely(from, intent);
    }

    @Deprecated
    public static void startActivityWithExtras(Activity from, Class<?> to, Bundle extras) {
        final Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        BrightnessUtil.startActivitySafely(from, intent);
    }

    @Deprecated
    public static void startActivityWithExtrasFromContext(Context from, Class<?> to, Bundle extras) {
        final Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        BrightnessUtil.startActivitySafely(from, intent);
    }

    public static void dialPhone(Context context, @NonNull String phone) {
        //去空格
        phone = phone.replace(" ", "");
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. For
        // example, "138 0013" becomes tel:1380013.
        Uri uri = Uri.parse("tel:" + phone);
        BrightnessUtil.startActivitySafely(context, new Intent(Intent.ACTION_DIAL, uri));
    }

    public static void sendEmail(Context context, String sendTo, String title, String content) {
        // ACTION_SENDTO with a mailto URI limits handlers to mail apps; subject and body go in the
        // standard extras.
        final Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:" + sendTo));
        data.putExtra(Intent.EXTRA_SUBJECT, title);
        data.putExtra(Intent.EXTRA_TEXT, content);
        BrightnessUtil.startActivitySafely(context, data);
    }

    @Deprecated
    public static void startActivityForResult(Activity from, Intent intent, int requestCode) {
        BrightnessUtil.startActivityForResult(from, intent, requestCode);
    }



    @Deprecated
    public static void startActivityForResultClass(Activity from, Class<?> to, int requestCode) {
        final Intent intent = new Intent(from, to);
        BrightnessUtil.startActivityForResult(from, intent, requestCode);
    }

    @Deprecated
    public static void startActivityForResultWithExtras(Activity from, Class<?> to,
                                                        Bundle extras, int requestCode) {
        // A null or finishing activity is ignored silently.
        if (from == null || from.isFinishing()) return;
        final Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        BrightnessUtil.startActivityForResult(from, intent, requestCode);
    }

    //跳转到主页
    public static void openMain() {
        openMainTab(0);
    }

    public static void openMainTab(int tabIndex) {
        final Context context = App.getAppContext();
        // Starting from the application context works only because createMainIntentWithTab adds
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(createMainIntentWithTab(context, tabIndex));
    }

    //打开登录页
    public static void openLogin() {
        // Launches from the application context, so it does not depend on any current screen.
        BrightnessUtil.startActivitySafely(App.getAppContext(), new Intent(App.getAppContext(),
                UserRegisterLoginActivity.class));
    }

    public static void openLoginWithFlag(boolean logoutFlag) {
        UserRegisterLoginActivity.start(App.getAppContext(), logoutFlag);
    }

    /**
     * @param context context
     * @param url     传递一个完整的path
     * @deprecated 请使用openNewsWeb方法
     */
    @Deprecated
    public static void openWeb(Context context, String url) {
        openNewsWeb(context, url, null);
    }

    public static void openNewsWeb(Context context, String url, Map<String, String> params) {
        // A missing context or empty url shows the missing-parameter toast and opens nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.show(ResourceUtils.getString(R.string.error_params_miss));
            return;
        }
        // url is treated as a path fragment, not a full address: "123" becomes the fixed site base
        // followed by app/news/123.
        url = "https://m.news.example/" + String.format("app/news/%s", url);
        WebShellActivity.launchWithParams(context, url, params);
    }

    /**
     * 打开资讯详情页，newsId 为资讯id
     */
    public static void startNewsDetail(Context context, String newsId) {
        // The id is used directly as the path segment after app/news/.
        openNewsWeb(context, newsId, null);
    }

    /**
     * 打开指定网页
     */
    public static void openUrl(Context context,String url){
        Uri uri = Uri.parse(url);
        // Any scheme is handed to the system, and whichever app claims the URI opens it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        BrightnessUtil.startActivitySafely(context, intent);
    }

    public static void openVideoDetail(Context context, String detailId, @Nullable String videoDetailStyle) {
        if (context == null || TextUtils.isEmpty(detailId)) {
            ToastUtils.show(ResourceUtils.getString(R.string.error_params_miss));
            return;
        }
        // Only the exact string "2" selects the vertical layout; null or any other value gives the
        // standard video type.
        WhaleVideoDetailActivity.Type type = "2".equals(videoDetailStyle)
                ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO : WhaleVideoDetailActivity.Type.VIDEO;
        WhaleVideoDetailActivity.startWithId(context, detailId, type);
    }



    /**
     * Fluent collector for a target class, extras and an optional request code; nothing launches
     * until start.
     */
    public static class IntentLauncher {
        public Context context;
        public Class<?> targetClass;

        /**
         * One Bundle is reused for the life of the launcher, so putting the same key again
         * replaces the earlier value.
         */
        public final Bundle extras;
        public int requestCode;
        public boolean hasRequestCode;

        public IntentLauncher(@NonNull Context context) {
            this.context = context;
            extras = new Bundle();
        }

        public static IntentLauncher with(@NonNull Context context) {
            return new IntentLauncher(context);
        }

        public IntentLauncher setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public IntentLauncher putBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public IntentLauncher putBundle(String key, Bundle value) {
            extras.putBundle(key, value);
            return this;
        }

        public IntentLauncher putFloat(String key, Float value) {
            // The boxed Float is unboxed here, so a null value throws NullPointerException;
            // putLong behaves the same way.
            extras.putFloat(key, value);
            return this;
        }

        public IntentLauncher putInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public IntentLauncher putIntegerArrayList(String key, ArrayList<Integer> value) {
            extras.putIntegerArrayList(key, value);
            return this;
        }

        public IntentLauncher putLong(String key, Long value) {
            extras.putLong(key, value);
            return this;
        }

        public IntentLauncher putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
            extras.putParcelableArrayList(key, value);
            return this;
        }

        public IntentLauncher putParcelable(String key, Parcelable value) {
            extras.putParcelable(key, value);
            return this;
        }

        public IntentLauncher putSerializable(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        public IntentLauncher putStringArrayList(String key, ArrayList<String> value) {
            extras.putStringArrayList(key, value);
            return this;
        }

        public IntentLauncher putString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public IntentLauncher setRequestCode(int requestCode) {
            // The flag separates "no code set" from a real code of 0, which requestCode alone
            // cannot tell apart.
            this.hasRequestCode = true;
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            // A null context returns without launching or throwing.
            if (context == null) return;
            if (hasRequestCode) {
                // Results come back only to an Activity, so a request code with any other context
                // throws RuntimeException.
                if(context instanceof Activity) {
                    startActivityForResultWithExtras((Activity) context, targetClass, extras, requestCode);
                } else {
                    throw new RuntimeException("The filed `from` must be instanceof Activity!");
                }
            } else {
                // Without a request code any Context works, including the application context.
                startActivityWithExtrasFromContext(context, targetClass, extras);
            }
        }
    }
}
