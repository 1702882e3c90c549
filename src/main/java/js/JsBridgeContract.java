package js;

/**
 * What a web page may call on the object the app adds under the name lantarixApp
 * (SmsCaptchaDialogFragment.JsBridge). Implementations mark the method @JavascriptInterface.
 */
public interface JsBridgeContract {

    /**
     * The captcha page reports a passed check with its result JSON (csessionid, sig, token, scene).
     */
    void verifyPassed(String result);
}
