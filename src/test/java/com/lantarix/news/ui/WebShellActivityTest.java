/*
 * Drives the article reader end to end under Robolectric. A logged-in user opens news 208 through
 * IntentUtils, and the test builds WebShellActivity from the intent that call started. It then
 * calls the methods of the JavaScriptInterface registered as "lantarixApp", as the page's script
 * would, and checks both the rows kept by standIn.server and the last script the WebView
 * evaluated. The second test works the "more" settings sheet with no login. idle() drains the main
 * looper between a call and the UI it opens, while StandIn.await polls for results that arrive
 * later.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.StandIn;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;
import com.lantarix.news.view.FontResizeView;
import com.lantarix.news.view.webview.JavaScriptInterface;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.IntentUtils;
import app.util.SharedPrefs;

/**
 * The article reader opened as the app opens news 208, with the page's JS bridge ("lantarixApp")
 * asking the app to collect, comment, delete the comment and follow the author: each reaches the
 * stand-in server and the app answers the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellActivityTest {
    /**
     * The rule supplies the server whose collections, news_comments and subscriptions tables the
     * assertions read back.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void logout() {
        // @After runs whether the test passed or failed, so one test's login never carries into
        // the next.
        AccountTestSupport.logout();
    }

    @Test
    public void pageBridgeCallsReachServerAndAnswerThePage() {
        Application app = RuntimeEnvironment.getApplication();
        // The collect, comment and follow requests need an account, and the rows checked later are
        // matched on uid 1003.
        AccountTestSupport.login("13800000003", "abc12345");

        IntentUtils.openNewsWeb(app, "208", null);
        // Robolectric records the started intent instead of launching it, so the test takes the
        // intent and builds the activity itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebShellActivity activity = Robolectric.buildActivity(WebShellActivity.class, intent).setup().get();
        WebShellViewModel viewModel = activity.viewModel;
        LJWebView webView = activity.webView;
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("https://m.news.example/app/news/208", url);

        // The page finished loading: the article's share info comes from the server.
        webView.webClient.onPageFinished(webView, url);
        // Polls until the fetch that onPageFinished started has set the share info, because an
        // immediate assert could run before the reply.
        StandIn.await(() -> viewModel.getShareInfo() != null);
        assertEquals("央行公布最新货币政策报告", viewModel.getShareInfo().getTitle());
        assertTrue(viewModel.getShareInfo().getUrl().endsWith("app/news/208"));

        // The bridge object is read back from the WebView shadow by its registered name, and
        // calling its methods plays the part of the page.
        JavaScriptInterface page = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("lantarixApp");
        assertNotNull(page);

        // Collect: the page reports the news, the user taps collect in the "more" panel.
        page.updateNewsInfo("{\"id\":208,\"type\":1,\"collect_status\":0,\"collect_type\":1}");
        // idle() runs whatever the bridge call left on the main looper, so the news and collect
        // state is in place before the more panel opens.
        idle();
        activity.binding.moreImage.performClick();
        idle();
        WebPageSettingsFragment settings = (WebPageSettingsFragment)
                activity.getSupportFragmentManager().findFragmentByTag("settingsDialog");
        // Tapping backImage in this panel is what sends the collect request, and the await below
        // waits for viewModel to report the news as collected.
        settings.binding.backImage.performClick();
        StandIn.await(viewModel::isCollected);
        // Each collections entry is read as uid, a type and the news id, here 1003, 1 and 208.
        assertTrue(standIn.server.collections.stream()
                .anyMatch(c -> c[0].equals("1003") && c[1].equals("1") && c[2].equals("208")));
        assertEquals(app.getString(R.string.msg_collect_success), ShadowToast.getTextOfLatestToast());

        // Comment: the page asks for the input, the user sends, the page is told.
        page.commentNews("{\"newsId\":\"208\"}");
        idle();
        // commentNews shows MainKeyPanelDialog under the tag "comment_input", the same tag
        // MainKeyPanelDialogTest uses.
        MainKeyPanelDialog input = (MainKeyPanelDialog)
                activity.getSupportFragmentManager().findFragmentByTag("comment_input");
        input.contentEditText.setText("降准利好");
        input.sendButton.performClick();
        // The page learns of the new comment only through an evaluated
        // lantarixAppJSAPI.comment.postSuccess call, so the test waits for that to be the last
        // script.
        StandIn.await(() -> lastScript(webView).startsWith("lantarixAppJSAPI.comment.postSuccess("));
        // The row is found by uid and content rather than id, because the server assigns the id.
        // orElseThrow fails the test if no row was added.
        JsonObject comment = standIn.server.table("news_comments").stream()
                .filter(c -> c.get("uid").getAsLong() == 1003 && c.get("content").getAsString().equals("降准利好"))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals(208, comment.get("info_id").getAsLong());
        assertEquals(app.getString(R.string.msg_post_news_comment_success), ShadowToast.getTextOfLatestToast());

        // Delete the comment: confirmed in a dialog, then removed on the server and on the page.
        String commentId = comment.get("id").getAsString();
        // The server-made id goes back in the page's JSON, as the page would send it for a comment
        // it shows.
        page.deleteNewsComment("{\"newsId\":\"208\",\"commentId\":\"" + commentId + "\"}");
        idle();
        // deleteNewsComment asks first, and nothing is removed until the positive button of the
        // latest dialog is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> lastScript(webView).startsWith("lantarixAppJSAPI.comment.deleteSuccess("));
        assertTrue(lastScript(webView).contains("\"commentId\":\"" + commentId + "\""));
        // contains compares JsonObject contents, so this passes only when no row equal to the
        // posted comment is left.
        assertFalse(standIn.server.table("news_comments").contains(comment));

        // Follow the article's author 1002: subscribed on the server, the author and page show it.
        page.showQXAuthorInfo("{\"newsId\":\"208\",\"authorId\":\"1002\",\"authorName\":\"王敏\","
                + "\"authorAvatar\":\"a.png\",\"focusStatus\":0}");
        // The author is shown first with focusStatus 0, so the await below sees the change to 1
        // that the follow makes.
        idle();
        page.followQXAuthor("{\"authorId\":\"1002\"}");
        StandIn.await(() -> viewModel.author.getValue().getFocusStatus() == 1);
        // A follow of the author is stored with sub_type 2, and sub_id holds the author id as a
        // string.
        assertTrue(standIn.server.table("subscriptions").stream().anyMatch(s -> s.get("uid").getAsLong() == 1003
                && s.get("sub_type").getAsInt() == 2 && s.get("sub_id").getAsString().equals("1002")));
        assertTrue(lastScript(webView).startsWith("lantarixAppJSAPI.updateQXAuthorFollowStatus("));
        assertTrue(lastScript(webView).contains("\"focusStatus\":1"));
    }

    /**
     * The page settings of the more button: the brightness bar sets the window's brightness, a font
     * size is kept and handed to the page, copy puts the page's link on the clipboard.
     */
    @Test
    public void pageSettingsSetBrightnessAndFontSize_andCopyTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        IntentUtils.openNewsWeb(app, "208", null);
        WebShellActivity activity = Robolectric.buildActivity(WebShellActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        activity.binding.moreImage.performClick();
        idle();
        WebPageSettingsFragment settings = (WebPageSettingsFragment)
                activity.getSupportFragmentManager().findFragmentByTag("settingsDialog");

        // Progress 30 gives a window brightness of 0.3, which is the progress read as a fraction
        // of 100.
        settings.binding.seekBar.setProgress(30);
        assertEquals(0.3f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        FontResizeView fontSize = settings.binding.fontResizeView;
        // At a width of 330, FontResizeViewTest places the last of the six ticks 9 px in from the
        // right edge. A tap there picks the top step, which is stored as font size 6.
        float lastStep = fontSize.getWidth() - 9;
        // A down followed by an up at the same x is a tap, and that is what commits the step.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, lastStep, fontSize.getHeight() / 2f, 0);
            fontSize.onTouchEvent(event);
            event.recycle();
        }
        // The chosen size is both saved in SharedPrefs and sent to the page as a changeStyle call.
        assertEquals(6, SharedPrefs.getInstance().getInt(SharedPrefs.KEY_NEWS_DETAIL_FONT_SIZE, 0));
        assertEquals("lantarixAppJSAPI.changeStyle({\"fontSize\":6})", lastScript(activity.webView));

        // Tapping closeImage in this panel copies the loaded page link, which the clipboard check
        // compares with the URL asserted at load.
        settings.binding.closeImage.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.news.example/app/news/208", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Returns "" when no script has run yet, so startsWith and contains can be called safely
     * inside await lambdas.
     */
    private static String lastScript(LJWebView webView) {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }

    /**
     * Runs everything queued on the paused main looper. Without this, work posted by clicks and
     * bridge calls stays pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
