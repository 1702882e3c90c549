/*
 * Drives DeepLinkRouter with web and custom-scheme links and checks which activity each link
 * starts, or that none starts. It then checks how parseNewsId reads a news id out of a link.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lantarix.news.my.ui.LikeListActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.SharedPrefs;

/**
 * The host table: which screen each link opens, and the links that open nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    /**
     * Routes one link and returns the class name of the activity it started, or null when routing
     * started nothing. getNextStartedActivity removes the intent it returns, so each call sees
     * only its own result.
     */
    private static String routed(Activity activity, String url) {
        DeepLinkRouter.from(activity).setUrl(url).routeStored();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void hostTable() {
        // Dropping the shared preferences instance leaves no stored session, which is why the
        // tweet link below opens nothing.
        SharedPrefs.instance = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(WebShellActivity.class.getName(), routed(activity, "https://127.0.0.1/pages/about"));
        assertEquals(WebShellActivity.class.getName(),
                routed(activity, "lantarix://wap?url=https%3A%2F%2F127.0.0.1%2Fpages%2Fabout"));
        // The page gets its address as the link carried it, plus sign and percent sign kept.
        String page = "https://127.0.0.1/pages/about?q=a+b&r=50%";
        // Uri.encode turns '+' into %2B and '%' into %25. The extra therefore equals page only if
        // the parameter is decoded once and '+' is not read as a space.
        DeepLinkRouter.from(activity).setUrl("lantarix://wap?url=" + Uri.encode(page)).routeStored();
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getStringExtra(WebShellActivity.EXTRA_URL));
        assertEquals(MainActivity.class.getName(), routed(activity, "lantarix://index"));
        assertEquals(CommentMainActivity.class.getName(), routed(activity, "lantarix://msgcmt"));
        assertEquals(LikeListActivity.class.getName(), routed(activity, "lantarix://msgzan"));
        assertEquals(TopicNewsDetailActivity.class.getName(), routed(activity, "lantarix://topic?id=7"));
        // Posts open only for staff sessions; nobody is logged in here.
        assertNull(routed(activity, "lantarix://tweet?tid=3"));
        assertNull(routed(activity, "lantarix://nosuchhost"));
        assertNull(routed(activity, "ftp://127.0.0.1/file"));

        // The share path's last segment and the news host's id query both yield the id. A link
        // with another host, here video, gives -1.
        assertEquals(123L, DeepLinkRouter.parseNewsId("https://127.0.0.1/app/share/news/123"));
        assertEquals(5L, DeepLinkRouter.parseNewsId("lantarix://news?id=5"));
        assertEquals(-1L, DeepLinkRouter.parseNewsId("lantarix://video?id=5"));
    }
}
