package com.lantarix.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stubserver.StandInServer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.SharedPrefs;
import report.PushReporter;

/**
 * "Starts the app" with Robolectric as the host: resolves the LAUNCHER activity from the manifest
 * (or -Dactivity=fully.qualified.Name; -Duri=... makes it a VIEW intent with that data, e.g. a
 * lantarix:// deep link, resolved from the manifest when no activity is named), runs it to RESUMED, prints its view tree and, in NATIVE graphics mode, writes
 * target/screenshots/launch-<Activity>.png:
 *   mvn -q test -Dtest=LaunchApp -Drobolectric.graphicsMode=NATIVE
 * -Dpush=LINK then delivers a push notification opening LINK (see deliverPush).
 * -Dtab=N hands MainActivity the tab to open; -Dlogin=PHONE logs that seeded user in first
 * (the seed's password, as the password form does). -Dagree=true taps 同意 on the terms dialog
 * once it has been shown; -Dfollow=true starts and shows the activity the launched one starts next
 * (the splash's ad or main screen; -Dtab and -Dtap then go to that screen); -Dstarts=N starts it N times in one process (the open-screen
 * ad shows from the second start, once the first has cached its image); -Dversion=V has the
 * stand-in offer app version V (the main screen's update prompt when V is newer); -DpopupSeen=true
 * starts as if the home popup ad had been shown within six hours (the tabs without it); -Dapps=true
 * starts on a phone where the app's permissions are allowed and WeChat, Weibo and QQ are installed;
 * -Dtap=ID|WORDS[,...] then taps those views (a dialog or screen the tap opens is shown after;
 * ID=TEXT types TEXT into that input, enter then presses the keyboard's action key; scroll swipes the screen's lists up; the taps after a '>' go to
 * the screen the taps opened).
 * Not matched by surefire's default *Test pattern, so a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /** The stand-in API server runs first; the app's API base URL setting points at it. */
    @BeforeClass
    public static void startServer() {
        // Started once for the class, so every start in launch and every deep link with {base} use
        // the same server and its tables.
        server = StandInServer.start();
        System.setProperty("lantarix.api.baseUrl", server.url());
        System.out.println("Stand-in API server: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static StandInServer server;

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The default is the launcher's MAIN/LAUNCHER intent limited to this package; a -Duri
        // replaces it with a VIEW intent that has no launcher category.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String name = System.getProperty("activity", "");
        // {base} in the URI stands for the stand-in server's address (its pages, its images).
        String uri = System.getProperty("uri", "").replace("{base}", server.url());
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).setPackage(context.getPackageName());
        }
        // The manifest is asked only when -Dactivity is absent, and the first resolved activity is
        // taken.
        if (name.isEmpty()) {
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no activity in the manifest for " + intent);
            name = found.get(0).activityInfo.name;
        }
        // The intent is made explicit for the chosen class, whether it was named or resolved.
        intent.setClassName(context, name);
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            // A value that isn't a number, e.g. -Dtab=two, throws NumberFormatException before any
            // activity starts.
            intent.putExtra(MainActivity.DEFAULT_TAB_INDEX_KEY, Integer.parseInt(tab));
        }
        String version = System.getProperty("version", "");
        if (!version.isEmpty()) {
            com.google.gson.JsonObject offered = server.single("version");
            offered.addProperty("version", version);
            offered.addProperty("title", "发现新版本 " + version);
            offered.addProperty("describe", "1. 修复已知问题\n2. 提升稳定性");
        }
        if (Boolean.getBoolean("popupSeen")) {
            // The home popup ad was shown within the last six hours, so the app doesn't show it again.
            SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_HOME_POP_URL,
                    server.single("ads").getAsJsonObject("popup").get("img_url").getAsString());
            SharedPrefs.getInstance().putLong(SharedPrefs.KEY_AD_HOME_POP_LAST_TIME, System.currentTimeMillis());
        }
        if (Boolean.getBoolean("apps")) {
            // A phone where the user allowed the app's permissions earlier and has the apps it shares to.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            // grantPermissions above allows every permission the manifest requests. Here each
            // share target's package is registered as a bare installed package, so the package
            // manager reports those apps as present.
            for (SHARE_MEDIA media : new SHARE_MEDIA[] {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ}) {
                PackageInfo app = new PackageInfo();
                app.packageName = media.getPackageName();
                app.applicationInfo = new ApplicationInfo();
                app.applicationInfo.packageName = app.packageName;
                shadowOf(context.getPackageManager()).installPackage(app);
            }
        }
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            String password = server.table("users").stream()
                    .filter(u -> login.equals(u.get("mobile").getAsString()))
                    .findFirst().get().get("pass_word").getAsString();
            AccountTestSupport.login(login, password);
        }
        // asSubclass throws ClassCastException when the named class isn't an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        int starts = Integer.getInteger("starts", 1);
        // Each run builds a fresh activity in the same process and application, so what an earlier
        // run stored is seen by the next. Integer.getInteger gives 1 when -Dstarts is absent or
        // not a number.
        for (int run = 1; run <= starts; run++) {
            // The first run's pictures have no suffix and later runs add "-2", "-3" and so on,
            // e.g. launch-<Activity>-2.png.
            String suffix = run == 1 ? "" : "-" + run;
            // setup() takes the activity through create, start and resume. Closing the controller
            // at the end of the block ends that activity before the next run.
            try (ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup()) {
                // Pages are reported loaded before settle, so work that onPageFinished posts also
                // gets the looper time.
                loadPages(controller.get().getWindow().getDecorView());
                settle();
                Activity activity = controller.get();
                System.out.println("Launched " + name + " (" + context.getPackageName() + ")" + (run == 1 ? "" : ", start " + run));
                show(activity, "launch-" + type.getSimpleName() + suffix);
                // Only an AppCompat AlertDialog that is the newest dialog and still showing gets
                // its positive button tapped; any other newest dialog leaves -Dagree without
                // effect.
                if (Boolean.getBoolean("agree") && ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing()) {
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    // idle runs only what the click posted up to now; it doesn't wait for server
                    // answers.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // With -Dfollow the taps are kept for the followed screen, so they are never
                // applied to the launched one.
                if (!System.getProperty("tap", "").isEmpty() && !Boolean.getBoolean("follow")) {
                    tapThrough(activity, System.getProperty("tap"), "launch-" + type.getSimpleName() + suffix);
                }
                if (Boolean.getBoolean("follow")) {
                    follow(activity, suffix);
                }
                // The push comes after agreement and taps, once per start, so -Dstarts=2 delivers
                // two.
                String push = System.getProperty("push", "");
                if (!push.isEmpty()) {
                    deliverPush(context, push);
                }
            }
        }
    }

    /** Robolectric draws no web page: each web view of the screen is told its page has loaded, as on a device. */
    private static void loadPages(View view) {
        // Only a web view that has both a client and a loaded URL gets the call; one never given a
        // URL is left alone.
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null
                && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            // Every child is visited, shown or not.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lets the stand-in's answers arrive and the main looper run them, without moving its clock on. */
    private static void settle() throws InterruptedException {
        // Answers arrive on other threads in real time, so the wait runs on the wall clock;
        // -Dsettle=MS replaces the 1500 ms default.
        long end = System.currentTimeMillis() + Long.getLong("settle", 1500);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms sleep gives those threads time to deliver; at the default that is about 75
            // rounds of idle.
            Thread.sleep(20);
        }
    }

    /** Prints the view tree of the activity and its dialogs, and writes the picture in NATIVE graphics. */
    private static void show(Activity activity, String picture) throws Exception {
        // The screen's tree is indented two spaces, and each dialog's tree four spaces under a
        // "Dialog:" line.
        dump(activity.getWindow().getDecorView(), "  ");
        // Only dialogs up over this activity are printed, so one left from an earlier run in the
        // process is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (Screenshots.shows(activity, dialog)) {
                System.out.println("  Dialog:");
                dump(dialog.getWindow().getDecorView(), "    ");
            }
        }
        // Drawing into a bitmap only paints in NATIVE graphics mode, so the picture is written
        // only then.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            File png = Screenshots.save(Screenshots.draw(activity), picture);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } else {
            System.out.println("(no screenshot: add -Drobolectric.graphicsMode=NATIVE)");
        }
    }

    /**
     * -Dtap=ID[,ID...]: taps, one after the other, the shown view with each id (its entry name,
     * e.g. iv_ad_close) or else the words it shows (e.g. 同意), on the screen or on a dialog it has
     * up, as a user would.
     */
    /** The input -Dtap typed into last. */
    private static TextView typed;

    /**
     * Splits the list on commas and handles the entries in order, with settle after each. "enter"
     * and "scroll" are keywords; any other entry names a view, optionally followed by =TEXT.
     */
    private static void tap(Activity activity, String ids) throws InterruptedException {
        for (String entry : ids.split(",")) {
            // An "enter" before any typing isn't taken as the keyword; it falls through and is
            // looked up as a view named enter.
            if (entry.equals("enter") && typed != null) {
                // The keyboard's action key (search, send, done ...) on the input typed into last.
                typed.onEditorAction(typed.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                settle();
                continue;
            }
            if (entry.equals("scroll")) {
                // A swipe up: each shown list or scroll view of the screen moves on by most of its height.
                scroll(activity.getWindow().getDecorView());
                settle();
                continue;
            }
            // ID=TEXT or WORDS=TEXT types TEXT into that input (found by id, words or hint).
            String name = entry.contains("=") ? entry.substring(0, entry.indexOf('=')) : entry;
            // Only an identifier-shaped name is looked up as an id. "iv_ad_close" is looked up,
            // while "同意" fails the ASCII pattern, gets 0 and is matched by its words. An unknown
            // id name also gives 0 from getIdentifier and falls back to words.
            int id = !name.trim().matches("[A-Za-z]\\w*") ? 0
                    : activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            // The screen is searched first; dialogs are tried only when nothing on it matched, and
            // the first matching dialog wins.
            View target = findShown(activity.getWindow().getDecorView(), id, name.trim());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (target == null && Screenshots.shows(activity, dialog)) {
                    target = findShown(dialog.getWindow().getDecorView(), id, name.trim());
                }
            }
            System.out.println(target == null ? "Tap " + name + ": no such view shown" : "Tapped " + entry);
            // Text after the first '=' is typed, so "q=a=b" types "a=b". A '=' entry whose target
            // isn't a TextView is clicked instead.
            if (target instanceof TextView && entry.contains("=")) {
                typed = (TextView) target;
                typed.setText(entry.substring(entry.indexOf('=') + 1));
                settle();
            } else if (target != null) {
                // A finger on words that take no click lands on the row or tab that holds them.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // When no ancestor takes clicks, the climb stops at the root, which gets the
                // click.
                target.performClick();
                settle();
            }
        }
    }

    private static void scroll(View view) {
        if (view.isShown() && (view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView)) {
            // For example, a 600 px tall list moves by 450 px. Returning here leaves any list
            // nested inside it unscrolled.
            view.scrollBy(0, view.getHeight() * 3 / 4);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown view with this id, or (no id of that name) the shown view with these words (text, hint or description). */
    private static View findShown(View view, int id, String text) {
        // With an id, only the id is compared. With id 0, the content description, text or hint
        // must equal the words exactly. Parents are tried before their children, and the first hit
        // wins.
        if (view.isShown() && (id != 0 ? view.getId() == id
                : text.equals(String.valueOf(view.getContentDescription()))
                        || view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                        || text.equals(String.valueOf(((TextView) view).getHint()))))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * -Dfollow=true: the activity the launched one starts next (its wait and requests run on the
     * looper's clock, thirty seconds at most) is started from that intent and shown too.
     */
    private static void follow(Activity activity, String suffix) throws Exception {
        // The limit is 30 s of real time. Each round moves the looper's clock 100 ms, so a screen
        // that waits three seconds before starting the next needs about 30 rounds.
        long end = System.currentTimeMillis() + 30_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // No started activity, or an implicit intent without a component, ends follow with a note.
        if (next == null || next.getComponent() == null) {
            System.out.println("Started next: nothing");
            return;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // -Dtab goes on the next intent only when the next screen is MainActivity.
        if (type == MainActivity.class && !System.getProperty("tab", "").isEmpty()) {
            next.putExtra(MainActivity.DEFAULT_TAB_INDEX_KEY, Integer.parseInt(System.getProperty("tab")));
        }
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup()) {
            loadPages(controller.get().getWindow().getDecorView());
            settle();
            System.out.println("Started next: " + type.getName());
            show(controller.get(), "launch-" + type.getSimpleName() + suffix);
            if (!System.getProperty("tap", "").isEmpty()) {
                tapThrough(controller.get(), System.getProperty("tap"), "launch-" + type.getSimpleName() + suffix);
            }
            // Only a followed screen that finished has its result code and intent handed back to
            // the launched activity. The loop then prints, and so takes off the queue, every
            // activity that the result made it start.
            if (controller.get().isFinishing()) {
                // Its result goes back to the screen that started it, which goes on from there.
                shadowOf(activity).receiveResult(next, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
                for (Intent then; (then = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    System.out.println("Then started: " + then);
                }
            }
        }
    }

    /**
     * Taps the views before the first '>' on this screen and shows it; a screen the taps start is
     * started from that intent and shown too, and the taps after the '>' go to it.
     */
    private static void tapThrough(Activity activity, String taps, String picture) throws Exception {
        // The limit of 2 splits at the first '>' only; "a,b>c>d" taps a and b here and passes
        // "c>d" on.
        String[] parts = taps.split(">", 2);
        tap(activity, parts[0]);
        show(activity, picture + "-tap");
        // A finishing activity's result is printed, and the next started screen is still looked
        // for.
        if (activity.isFinishing()) {
            System.out.println("Finished, result " + shadowOf(activity).getResultCode() + " " + shadowOf(activity).getResultIntent());
        }
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // is opened once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup()) {
            loadPages(controller.get().getWindow().getDecorView());
            settle();
            System.out.println("Opened next: " + type.getName());
            // Picture names chain screen by screen, e.g. launch-X-tap, then launch-X-Y for the
            // next screen Y and launch-X-Y-tap after its taps.
            show(controller.get(), picture + "-" + type.getSimpleName());
            if (parts.length > 1) {
                tapThrough(controller.get(), parts[1], picture + "-" + type.getSimpleName());
            }
        }
    }

    /**
     * -Dpush=LINK: the push service hands the app a notification that opens LINK (-Dagree=true
     * first taps 同意 on the terms dialog the start shows; before that the app drops pushes).
     */
    private static void deliverPush(Context context, String link) {
        Map<String, String> extras = new HashMap<>();
        extras.put(PushReporter.KEY_TYPE, "1");
        // The extras carry type "1" and a JSON param whose "j" field holds the link.
        extras.put(PushReporter.KEY_PARAM, "{\"j\":\"" + link + "\"}");
        CloudPushService.deliverNotification(context, "推送", link, extras);
        shadowOf(Looper.getMainLooper()).idle();
        // The NotificationManager shadow keeps every notification posted. An empty list means the
        // app dropped the push; otherwise the first one's content intent is printed.
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        System.out.println(shown.isEmpty() ? "Push " + link + ": dropped (the terms are not accepted)"
                : "Push " + link + ": notification shown; a tap opens " + shadowOf(shown.get(0).contentIntent).getSavedIntent());
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Each line reads like `TextView #title "Hi" [720x96] gone`. The 360dp-wide xhdpi
        // configuration makes a full-width view 720 px wide.
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.INVISIBLE ? " invisible" : v.getVisibility() == View.GONE ? " gone" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id with no resource name, such as a generated one; that id prints in hex, e.g. 26 as
            // 1a.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
