package js;

/**
 * Marks an object handed to a page as a JavaScript interface; the page calls its
 * @JavascriptInterface methods.
 */
public interface JsBridgeContract {
}
