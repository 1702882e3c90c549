package bridge;

/**
 * Marks an object that is exposed to page JavaScript through WebView.addJavascriptInterface.
 * Only its methods annotated with @JavascriptInterface are reachable from the page.
 */
public interface JsBridge {
}
