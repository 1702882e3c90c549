/*
 * Runs NewsApiDelegate calls against a local server under Robolectric and checks what comes back.
 * Each test points ApiClient at a fresh server. Result collects the callback by pumping the main
 * looper. logIn performs the SMS login flow and stores the token that the posting and red-dot
 * tests rely on, and tearDown clears that token and the shared Retrofit instance.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.annotation.NonNull;

import app.callback.HttpCallback;
import app.network.ApiClient;
import app.session.SessionManager;

import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespRegeisterLogin;
import com.lantarix.news.model.sns.Post;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/**
 * Calls go the way the view models send them: NewsApiDelegate -> NewsApiClient -> Retrofit -> the
 * stand-in server, and come back on the main thread as HttpResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsApiDelegateTest {
    private StandInServer server;
    private final ApiService api = new NewsApiDelegate();

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Clearing retrofit after the url is set keeps an older client, bound to a previous
        // server, from being reused.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
    }

    @After
    public void tearDown() {
        // Clears the login so the next test starts signed out and no stored token reaches a new
        // server.
        SessionManager.getInstance().saveToken(null);
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    /** Collects one answer, running the main looper until it arrives. */
    public static final class Result<T> implements HttpCallback<T> {
        public HttpResponse<T> response;
        /**
         * Integer.MIN_VALUE means no failure has arrived yet; any real failure code ends the wait.
         */
        public int code = Integer.MIN_VALUE;
        public String message;

        @Override
        public void onSuccess(@NonNull HttpResponse<T> response) {
            this.response = response;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Idles the main looper so callbacks posted there run, checks every 5 ms and gives up
         * after 10 seconds, returning with neither field set.
         */
        public Result<T> await() {
            long end = System.currentTimeMillis() + 10_000;
            while (response == null && code == Integer.MIN_VALUE && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            return this;
        }

        /**
         * Fails and reports the failure code and message when no success arrived.
         */
        public T data() {
            assertNotNull("no answer, failure " + code + " " + message, response);
            return response.getData();
        }
    }

    private static List<String> ids(List<News> news) {
        List<String> ids = new ArrayList<>();
        for (News n : news) {
            ids.add(n.getId());
        }
        return ids;
    }

    /**
     * Page 1 fetches three items with empty cursors. Page 2 passes page 1's lastId and lastTime,
     * must repeat none of its ids and must start at a lower numeric id, so ids fall across pages.
     */
    @Test
    public void newsListPagesOnByLastId() {
        Result<RespNewsList> first = new Result<>();
        api.getNewsList(0, "1", "", "", 3, first);
        RespNewsList page1 = first.await().data();
        assertEquals(3, page1.getList().size());
        assertEquals(page1.getList().get(2).getId(), page1.getLastId());

        Result<RespNewsList> more = new Result<>();
        api.getNewsList(1, "1", page1.getLastId(), page1.getLastTime(), 3, more);
        RespNewsList page2 = more.await().data();

        assertEquals(3, page2.getList().size());
        List<String> seen = ids(page1.getList());
        for (String id : ids(page2.getList())) {
            assertTrue("page 2 repeats " + id, !seen.contains(id));
        }
        assertTrue(Long.parseLong(page2.getList().get(0).getId()) < Long.parseLong(page1.getLastId()));
    }

    /** SMS login as it runs in the app: the code is sent, read from the server's log, and checked. */
    private void logIn(String mobile) {
        Result<Boolean> sms = new Result<>();
        // The SMS code is requested through shareToPlatform with login as its first argument; its
        // answer must be true before the code is read back from the server.
        api.shareToPlatform("login", "s", "sig", "t", 1, mobile, sms);
        assertTrue(sms.await().data());

        Result<RespRegeisterLogin> login = new Result<>();
        api.login(mobile, server.lastSmsCode(mobile), login);
        // The saved token authenticates every later call in the test.
        SessionManager.getInstance().saveToken(login.await().data().getToken());
    }

    /**
     * Publishes a post as the logged-in user and expects it first in the list, attributed to user
     * 1003 and given a non-zero tid.
     */
    @Test
    public void postedTweetIsReadBack() {
        logIn("13800000003");

        Result<GoldModifyData<GoldModify>> publish = new Result<>();
        api.publishPost(1, "", "雨后的外滩", null, "", publish);
        publish.await().data();

        Result<RespDataList<Post>> read = new Result<>();
        api.getPosts(1, 0, "", read);
        Post newest = read.await().data().getList().get(0);
        assertEquals("雨后的外滩", newest.getContent().getContent());
        assertEquals(1003, newest.getContent().getUser().getId());
        assertNotEquals(0, newest.getContent().getTid());
    }

    @Test
    public void redDotRefreshShowsAnUnreadMessage() {
        logIn("13800000003");
        RedDotManager dots = RedDotManager.getInstance();
        dots.refresh();
        long end = System.currentTimeMillis() + 10_000;
        // Unlike Result.await, this waits on the manager's loading flag, idling the main looper
        // until the flag drops or 10 seconds pass.
        while (dots.loading && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The test expects the message dot to be on and exactly one sender to be listed for this
        // account.
        assertEquals(Boolean.TRUE, dots.messageDot.getValue());
        assertEquals(1, dots.redDot.getValue().getMessage().getFromUidList().size());
    }
}
