/*
 * Drives ApiClient's three failure paths through NewsApiDelegate against a local StandInServer,
 * checking the code and message each path hands to the callback. Each test points ApiClient at the
 * server by setting the BASE_URL_PROPERTY system property before the call. The static
 * ApiClient.retrofit is cleared before and after every test so the client is rebuilt from the
 * property the test just set and no earlier base URL carries over. The order inside each test
 * matters: the property is set first, then the request is made, then r.await() is called before
 * any assertion.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.api.ApiService;
import app.api.NewsApiDelegate;

import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespRegeisterLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/**
 * The three failure paths of ApiClient.requestAndNotify: an HTTP error, an answer with code != 0,
 * and a transport error each reach onFailure with their code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private StandInServer server;
    private final ApiService api = new NewsApiDelegate();

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Without this reset a client built by an earlier test would keep that test's base URL and
        // ignore the property set here.
        ApiClient.retrofit = null;
    }

    @After
    public void tearDown() {
        server.stop();
        // The property is global to the JVM, so it is removed to keep it from leaking into other
        // test classes.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    /**
     * Reuses the callback holder from NewsApiDelegateTest, which records the code and message
     * handed to it.
     */
    private static <T> app.api.NewsApiDelegateTest.Result<T> result() {
        return new app.api.NewsApiDelegateTest.Result<>();
    }

    @Test
    public void httpErrorReportsStatusCodeAndReason() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url() + "gone/");
        app.api.NewsApiDelegateTest.Result<RespNewsList> r = result();
        api.getNewsList(0, "1", "", "", 20, r);
        r.await();
        assertEquals(404, r.code);
        assertEquals("Not Found", r.message);
    }

    @Test
    public void nonZeroCodeReportsServerCodeAndMessage() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        app.api.NewsApiDelegateTest.Result<RespRegeisterLogin> r = result();
        api.login("13800000003", "000000", r);
        r.await();
        assertEquals(StandInServer.CODE_BAD_SMS, r.code);
        assertEquals("验证码错误", r.message);
    }

    @Test
    public void transportErrorReportsDefault() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        // Stopping the server after the base URL is set leaves nothing listening, so the request
        // fails in transport and the client falls back to -1 and MSG_DEFAULT.
        server.stop();
        app.api.NewsApiDelegateTest.Result<RespNewsList> r = result();
        api.getNewsList(0, "1", "", "", 20, r);
        r.await();
        assertEquals(-1, r.code);
        assertEquals(HttpResponse.MSG_DEFAULT, r.message);
    }
}
