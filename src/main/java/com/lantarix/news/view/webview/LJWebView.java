/*
 * Configures a WebView for the app's web pages. Every constructor runs initSettings, which sets
 * display, storage and file-access options, exposes the JavaScript bridge as lantarixApp, appends
 * the app version to the user agent and installs the page and chrome clients. Before each loadUrl
 * it writes session and font-size cookies for the mobile news site. It also turns Java objects
 * into JSON arguments for scripts it runs in the page. setViewModel passes one view model to the
 * bridge and to both clients, so it works only after construction has created them.
 */
package com.lantarix.news.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.Size;
import androidx.annotation.UiThread;

import com.google.gson.Gson;
import com.lantarix.news.viewmodel.WebShellViewModel;

import app.session.SessionManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import app.util.AppInfo;
import app.util.SharedPrefs;
import app.util.ViewUtils;

/**
 * can be created by layout or programmatically.
 */
public class LJWebView extends WebView {

	@Keep
	public static class PageStyle {
		private int fontSize;

		public PageStyle(@Size(min = 1, max = 6) int fontSize) {
			this.fontSize = fontSize;
		}

		public int getFontSize() {
			return fontSize;
		}

		public void setFontSize(@Size(min = 1, max = 6) int fontSize) {
			this.fontSize = fontSize;
		}
	}

	/**
	 * The first %s is the WebView's default user agent and the second is the version name, giving
	 * the default string followed by a space, NewsReader/ and the version.
	 */
	public static final String USER_AGENT_FORMAT = "%s NewsReader/%s";

	/**
	 * Assigned in initSettings and null before it runs; setViewModel dereferences it without a
	 * check.
	 */
	public JavaScriptInterface jsInterface;

	@NonNull
	public WebShellWebViewClient webClient;

	@NonNull
	public LJWebChromeClient chromeClient;

	/**
	 * Runs from every constructor, so each instance gets its own clients; webClient and
	 * chromeClient are assigned here rather than at declaration.
	 */
	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	public final void initSettings(Context context) {
		WebSettings settings = getSettings();

		// Text zoom is held at 100 percent, so font size is left to the page itself, for example
		// through the fontSize cookie.
		settings.setTextZoom(100);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		settings.setDisplayZoomControls(false);

		settings.setAllowFileAccess(false);
		settings.setDomStorageEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		settings.setDatabaseEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setSavePassword(false);

		// The bridge must exist before addJavascriptInterface below and before any setViewModel
		// call.
		jsInterface = JavaScriptInterface.getInstance(context);

		settings.setJavaScriptEnabled(true);
		addJavascriptInterface(jsInterface, "lantarixApp");
		settings.setUserAgentString(
				String.format(USER_AGENT_FORMAT, settings.getUserAgentString(), AppInfo.getInstance().getVersionName())
		);

		setWebViewClient(webClient = new WebShellWebViewClient());
		setWebChromeClient(chromeClient = new LJWebChromeClient());

		// Called last, so its file-access switches override anything set above.
		hardenSettings(settings);
	}

	/**
	 * Only removes interfaces and turns options off, so calling it again changes nothing further.
	 */
	public final void hardenSettings(WebSettings settings) {
		// Remove JavaScript interfaces the system may have added
		removeJavascriptInterface("searchBoxJavaBridge_");
		removeJavascriptInterface("accessibility");
		removeJavascriptInterface("accessibilityTraversal");

		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
	}

	@Override
	public void loadUrl(String url) {
		// Cookies go into CookieManager before super.loadUrl, so the request for this URL already
		// carries them.
		syncCookies(url);
		super.loadUrl(url);
	}

	@Override
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
		syncCookies(url);
		super.loadUrl(url, additionalHttpHeaders);
	}

	/**
	 * All three targets are non-null once initSettings has run. WebShellWebViewClient checks for
	 * null before every forward, so passing null there simply stops forwarding.
	 */
	public void setViewModel(WebShellViewModel viewModel) {
		jsInterface.setViewModel(viewModel);
		webClient.setViewModel(viewModel);
		chromeClient.setViewModel(viewModel);
	}

	/**
	 * Lets callers pass a null callback; evaluateJavascript routes every result through here.
	 */
	public static void invokeCallback(ValueCallback callback, String result) {
		if (callback != null) {
			callback.onReceiveValue(result);
		}
	}

	/**
	 * The cookie is stored against the URL's host only, and the value is written with %s, so a
	 * fontSize of 4 becomes fontSize=4. A null url, an empty name or an unparsable url leaves
	 * cookies unchanged.
	 */
	public void setCookie(String url, String name, Object value) {
		if (url != null && !TextUtils.isEmpty(name)) {
			URL aUrl;
			try {
				aUrl = new URL(url);
			} catch (MalformedURLException e) {
				// simply abandon
				return;
			}
			CookieManager.getInstance().setCookie(aUrl.getHost(), String.format("%s=%s", name, value));
		}
	}

	public void syncCookies(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Only URLs under this mobile-site prefix get the token and fontSize cookies; any other
		// URL loads with whatever cookies already exist.
		if (url.startsWith("https://m.news.example/")) {
			setCookie(url, "token", SessionManager.getInstance().getToken());
			// -1 is the default when no size was saved. Only positive values are written, so zero
			// or an unset size leaves any earlier fontSize cookie in place.
			int fontSize = SharedPrefs.getInstance().getInt("newsDetailFontSize", -1);
			if (fontSize > 0) {
				setCookie(url, "fontSize", fontSize);
			}
		}
	}

	/**
	 * Detaches this view and clears its content without destroying it.
	 */
	public void release() {
		// Detaches the view before clearing it, and flush writes pending cookies to storage.
		// Unlike destroy, the WebView stays usable afterwards.
		ViewUtils.removeFromParent(this);

		removeAllViews();
		clearView();

		CookieManager.getInstance().flush();
	}

	@Override
	public void destroy() {
		ViewUtils.removeFromParent(this);

		removeAllViews();
		clearView();

		CookieManager.getInstance().flush();

		// super.destroy runs last, after the view is detached and cookies are flushed; the
		// instance must not be used after this.
		super.destroy();
	}

	@UiThread
	public void runJavascript(String js) {
		formatAndEvaluate(js, null, null);
	}

	@Override
	@UiThread
	public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
		// A null script is dropped, and its callback is never called.
		if (script == null) {
			return;
		}
		super.evaluateJavascript(script, s -> invokeCallback(resultCallback, s));
	}

	@UiThread
	public void runJavascriptWithArgs(String jsWithArgs, Object obj) {
		formatAndEvaluate(jsWithArgs, obj, null);
	}

	/**
	 * When obj is non-null it becomes JSON and replaces %s in jsWithArgs, so "render(%s)" with new
	 * PageStyle(2) gives render({"fontSize":2}). In that case any literal % must be written as %%.
	 * With obj null, the string runs without formatting.
	 */
	public void formatAndEvaluate(String jsWithArgs, Object obj, ValueCallback<String> resultCallback) {
		String script;
		if (obj != null) {
			String json = new Gson().toJson(obj);
			script = String.format(jsWithArgs, json);
		} else {
			script = jsWithArgs;
		}
		evaluateJavascript(script, resultCallback);
	}

	/**
	 * Each constructor calls initSettings right after super, so no instance exists without its
	 * bridge and clients.
	 */
	public LJWebView(Context context) {
		super(context);
		initSettings(context);
	}

	public LJWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSettings(context);
	}

	public LJWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initSettings(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public LJWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initSettings(context);
	}

	public LJWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
		super(context, attrs, defStyleAttr, privateBrowsing);
		initSettings(context);
	}
}
