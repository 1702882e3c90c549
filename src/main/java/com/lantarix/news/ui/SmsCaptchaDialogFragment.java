/*
 * Shows a dialog with a WebView that loads a signed captcha page for a phone number, and reports
 * the outcome through VerifyCallback. show() adds the fragment with the number as an argument.
 * onCreateDialog builds and configures the WebView, and the page loads only once the dialog is
 * shown. The page calls verifyPassed on the bridge registered in setupWebView; the result is moved
 * to the main thread, parsed and reported as success, and then the dialog closes. Closing by the
 * button, by cancel or by dismiss before that point reports failure with nulls, and clearing
 * callback after each report keeps it to one call.
 */
package com.lantarix.news.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.callback.ResultCallback2;

import js.JsBridgeContract;

import app.network.ApiClient;

import app.util.ViewUtils;

import com.app.lanjing.R;
import com.lantarix.news.App;

import java.util.HashMap;
import java.util.Map;

import json.GsonJsonParser;

import com.google.gson.reflect.TypeToken;

/**
 * 短信验证码的弹窗
 */
public class SmsCaptchaDialogFragment extends DialogFragment {
    public static final String CAPTCHA_URL = "https://m.newsapp.example/app/nc";
    public static final String PHONE_ARG = "phone";
    /**
     * Cleared right after its first call, so onCancel, onDismiss and handleVerifyResult together
     * report at most one result.
     */
    @Nullable
    public VerifyCallback callback;
    /**
     * Set in onCreateDialog and set to null in onDismiss after destroy; the WebViewClient and the
     * show listener read this field and check it for null.
     */
    @Nullable
    public WebView webView;

    public SmsCaptchaDialogFragment() {
    }

    public static void show(FragmentActivity activity, String phoneNumber,
                            VerifyCallback callback) {
        // An empty number returns without showing anything and without calling callback.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        SmsCaptchaDialogFragment fragment = new SmsCaptchaDialogFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_ARG, phoneNumber);
        fragment.setArguments(args);
        // The callback lives only in the field; the Bundle carries just the phone number.
        fragment.setCallback(callback);
        transaction.add(fragment, SmsCaptchaDialogFragment.class.getCanonicalName());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    private void onCloseClicked(View view) {
        // Dismissing without a result reaches onDismiss, which reports failure.
        dismissAllowingStateLoss();
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the captcha page is revealed; any other page stays hidden because
                // onPageStarted hid the view.
                if (url.startsWith(CAPTCHA_URL) && webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 加载时隐藏WebView
                if (webView != null) {
                    webView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, which returns false, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

    public final void setupWebView(WebView webView) {
        // Without a WebView there is nothing to show, so the dialog closes and onDismiss reports
        // failure.
        if (webView == null) {
            dismissAllowingStateLoss();
            return;
        }
        WebSettings settings = webView.getSettings();
        // webview 安全漏洞修复
        removeUnsafeJsInterfaces(webView);
        settings.setUseWideViewPort(true);
        // 不缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The bridge routes verifyPassed results to handleVerifyResult.
        JsBridge jsBridge = new JsBridge(result -> {
            this.handleVerifyResult(result);
        });

        // JavaScript is turned on only after the unsafe interfaces have been removed and file
        // access has been turned off.
        settings.setJavaScriptEnabled(true);
        // Page scripts reach JsBridge.verifyPassed through the name lantarixApp, so the page
        // depends on this exact name.
        webView.addJavascriptInterface(jsBridge, "lantarixApp");
        webView.setWebViewClient(createWebViewClient());
    }

    public final void loadCaptchaUrl(@NonNull WebView webView) {
        Bundle arguments = getArguments();
        // A missing phone argument closes the dialog, which reports failure through onDismiss.
        if (arguments == null || !arguments.containsKey(PHONE_ARG)) {
            dismissAllowingStateLoss();
            return;
        }
        String phoneNumber = arguments.getString(PHONE_ARG);
        if (phoneNumber == null) {
            dismissAllowingStateLoss();
            return;
        }
        Uri.Builder builder = Uri.parse(CAPTCHA_URL).buildUpon();
        // The common parameters are copied, so adding keys leaves ApiClient's map untouched.
        Map<String, Object> params = new HashMap<>(ApiClient.buildCommonParams());
        params.put("uname", phoneNumber);
        // The signature covers the common parameters plus uname and is computed before sign is
        // added, so sign is not part of its own input.
        String sign = ApiClient.sign(params);
        params.put("sign", sign);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // A HashMap has no fixed order, so the order of the query parameters can vary between
            // loads; String.valueOf turns a null value into the text null.
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        webView.loadUrl(builder.build().toString());
    }

    private void handleVerifyResult(String result) {
        Map<String, String> data = parseResult(result);
        // A null parse result is ignored and the dialog stays open.
        if (data == null) {
            return;
        }
        String csessionId = data.get("csessionid");
        String sig = data.get("sig");
        String token = data.get("token");
        String scene = data.get("scene");
        // Missing keys give null strings, yet the result is still reported as success.
        if (callback != null) {
            callback.onResult(true, csessionId, sig, token, scene);
            // Cleared before dismissing, so onDismiss does not also report failure.
            callback = null;
        }
        dismissAllowingStateLoss();
    }

    public final Map<String, String> parseResult(String result) {
        GsonJsonParser jsonParser = new GsonJsonParser();
        // The TypeToken keeps the Map<String, String> type available at runtime for the parser.
        return jsonParser.fromJson(result, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Touching outside is disabled, so cancel comes from the back key; clearing callback here
        // stops onDismiss from reporting a second failure.
        if (callback != null) {
            callback.onResult(false, null, null, null, null);
            callback = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_dialog_captcha, null);
        root.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClicked);

        FrameLayout webViewContainer = root.findViewById(R.id.webview_captcha);

        // The WebView is built in code rather than inflated, so it is given a generated id.
        WebView webView = ViewUtils.createWebView(requireContext(), false);
        webView.setId(View.generateViewId());
        // 一开始不可见
        webView.setVisibility(View.INVISIBLE);
        this.webView = webView;
        webViewContainer.addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setupWebView(webView);

        Dialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        dialog.setCanceledOnTouchOutside(false);
        // Loading waits until the dialog is shown, which is after setupWebView has configured the
        // view.
        dialog.setOnShowListener(dialog1 -> {
            WebView webView1 = this.webView;
            if (webView1 != null) {
                loadCaptchaUrl(webView1);
            } else {
                dismissAllowingStateLoss();
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (this.webView != null) {
            // The view is removed from its parent before destroy; because the field is then null,
            // a second dismiss does nothing here.
            ViewUtils.removeFromParent(webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDismiss(dialog);

        // Runs after teardown: if no result has been reported yet, the caller receives a failure.
        if (callback != null) {
            callback.onResult(false, null, null, null, null);
            callback = null;
        }
    }

    /**
     * 处理Webview JavaScript 接口的安全漏洞
     */
    public final void removeUnsafeJsInterfaces(WebView webView) {
        // These three names belong to interfaces that some older system WebViews add on their own.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = webView.getSettings();
        // File access is turned off as well, so pages cannot read local files.
        settings.setAllowFileAccess(false);
        // 禁止通过file协议访问其他文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Returns this so the call can be chained.
     */
    public SmsCaptchaDialogFragment setCallback(@Nullable VerifyCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface VerifyCallback {
        /**
         * @param success true表示验证通过
         */
        void onResult(boolean success, String csessionId, String sig, String token, String scene);
    }

    /**
     * Registered under the name lantarixApp, so page scripts can reach verifyPassed.
     */
    public static class JsBridge implements JsBridgeContract {
        private ResultCallback2<String> verifyPassedCallback;

        public JsBridge(ResultCallback2<String> verifyPassedCallback) {
            this.verifyPassedCallback = verifyPassedCallback;
        }

        @JavascriptInterface
        public void verifyPassed(String result) {
            // WebView calls @JavascriptInterface methods on its own background thread, so the
            // result is handed to App.postToMain before the callback touches the fragment.
            App.postToMain(() -> {
                ResultCallback2<String> callback = verifyPassedCallback;
                if (callback != null) {
                    callback.onResult(result);
                }
            });
        }
    }
}
