/*
 * Hosts a single web page. The launchers put the address and any extra strings in the intent, and
 * onBindingReady creates the LJWebView, links it to WebShellViewModel in both directions, observes
 * the title, fullscreen and event values, and only then loads the address. The view model answers
 * page requests through its event value, and onEvent turns each answer into script sent back to
 * the page or opens the comment input. The web view follows the activity through resume, pause and
 * destroy, and Back unwinds fullscreen video, then page history, then the screen.
 */
package com.lantarix.news.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;
import com.lantarix.news.view.webview.JavaScriptInterface.JsApiScripts;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityWebshellBinding;
import app.util.ViewUtils;
import app.util.BrightnessUtil;
import app.util.CommonUtil;
import app.util.SharedPrefs;

/**
 * 网页容器：资讯详情和站内外链接都在这里打开，页面与 APP 之间通过 {@link LJWebView} 的 JS 桥交互，
 * 业务状态放在 {@link WebShellViewModel}。
 */
public class WebShellActivity extends TwoWayDataBindingActivity<WebShellViewModel, ActivityWebshellBinding> {
    /**
     * An empty or missing value closes the screen as soon as it is bound.
     */
    public static final String EXTRA_URL = "url";

    /**
     * Null before onBindingReady and after onDestroy, which is why every handler checks it.
     */
    @Nullable
    public LJWebView webView;

    public static void launch(Context context, String url) {
        launchWithParams(context, url, null);
    }

    /**
     * params 里的每一项都作为字符串 extra 带给页面，例如 sourcePage、webPageTitle。
     */
    public static void launchWithParams(Context context, String url, @Nullable Map<String, String> params) {
        // A null context or an empty address opens nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebShellActivity.class);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Params are written before EXTRA_URL, so a params key named "url" is overwritten
                // by the url argument.
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.putExtra(EXTRA_URL, url);
        BrightnessUtil.startActivitySafely(context, intent);
    }

    /**
     * 跳转链接：本身只负责把用户带到另一个地址，地址放在查询参数里。
     */
    public static class ShareUrlFilter {
        /**
         * True when the address is http or https and at least one query value is itself an http or
         * https address, for example a query like to=https followed by another site; a query such
         * as id=3 does not count.
         */
        public static boolean isJumpUrl(@Nullable String url) {
            if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            // getQueryParameterNames throws on an opaque Uri, so opaque ones are rejected first.
            if (uri.isOpaque()) {
                return false;
            }
            for (String name : uri.getQueryParameterNames()) {
                // getQueryParameter returns only the first value of each name, so a repeated
                // parameter is judged by its first occurrence.
                if (URLUtil.isNetworkUrl(uri.getQueryParameter(name))) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_webshell;
    }

    @Override
    public Class<WebShellViewModel> getViewModelClass() {
        return WebShellViewModel.class;
    }

    @Override
    public void bindVariables(ActivityWebshellBinding binding) {
        super.bindVariables(binding);
        binding.setShowTitleBar(true);
    }

    @Override
    public void onBindingReady(@NonNull WebShellViewModel viewModel, @NonNull ActivityWebshellBinding binding) {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            // Returning right after finish keeps a closing screen from creating a web view.
            finish();
            return;
        }
        // A title passed through launchWithParams shows until the page reports a usable one.
        String title = getIntent().getStringExtra("webPageTitle");
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        // The cast requires ViewUtils.createWebView to return an LJWebView here.
        WebView created = ViewUtils.createWebView(this, true);
        webView = (LJWebView) created;
        binding.container.addView(webView);
        // Both directions are linked before loadUrl so page callbacks made during the first load
        // already reach the view model.
        webView.setViewModel(viewModel);
        viewModel.webView = webView;
        viewModel.setInitialUrl(url);

        viewModel.pageTitle.observe(this, this::onPageTitleChanged);
        viewModel.fullscreen.observe(this, this::onFullscreenChanged);
        viewModel.event.observe(this, this::onEvent);

        binding.backImage.setOnClickListener(v -> onBackPressed());
        binding.closeText.setOnClickListener(v -> finish());
        binding.refreshText.setOnClickListener(this::onRefreshClick);
        binding.shareImage.setOnClickListener(this::onShareClick);
        binding.moreImage.setOnClickListener(this::onMoreClick);

        webView.loadUrl(url);
    }

    private void onPageTitleChanged(String title) {
        // A title that is itself an http or https address is ignored and the previous title stays.
        if (!TextUtils.isEmpty(title) && !URLUtil.isNetworkUrl(title)) {
            binding.titleText.setText(title);
        }
    }

    /**
     * 网页视频全屏时横屏，退出全屏恢复竖屏。
     */
    private void onFullscreenChanged(Boolean fullscreen) {
        if (fullscreen == null) {
            return;
        }
        setRequestedOrientation(fullscreen
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void onRefreshClick(View v) {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 把 ViewModel 的结果回传给网页；页面请求评论时打开评论输入框。
     */
    private void onEvent(WebShellViewModel.Event event) {
        if (webView == null || event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case AVAILABLE_SHARE_PLATFORMS_HAS_GOT:
                // The event's data is formatted into the script template, so it has to match the
                // template's placeholder.
                webView.runJavascript(String.format(JsApiScripts.GET_SHARE_PLATFORMS_SCRIPT, event.getData()));
                break;
            case IS_QXAUTHOR_FOCUSABLE:
                webView.runJavascript(String.format(JsApiScripts.IS_QX_AUTHOR_FOCUSABLE_SCRIPT, event.getData()));
                break;
            case COMMENT_NEWS:
                // 页面给出 newsId，回复某条评论时还有 commentId（与 deleteNewsComment 同名）
                String newsId = event.getString("newsId");
                String replyTo = event.getString("commentId");
                // The dialog sends the typed text to postComment together with the news and
                // comment ids captured when the page asked.
                new MainKeyPanelDialog(null, new MainKeyPanelDialog.SendCallback<String>() {
                    @Override
                    public void onTextChanged(String value) {
                    }

                    @Override
                    public void onResult(String text) {
                        viewModel.postComment(newsId, text, replyTo);
                    }
                }).show(getSupportFragmentManager(), "comment_input");
                break;
            case POST_NEWS_COMMENT_SUCCESS:
                webView.runJavascript(String.format(JsApiScripts.COMMENT_POST_SUCCESS_SCRIPT, event.getData()));
                break;
            case DELETE_NEWS_COMMENT_SUCCESS:
                // The two ids are passed as a map to runJavascriptWithArgs rather than formatted
                // into the script.
                Map<String, String> deleted = new HashMap<>();
                deleted.put("newsId", event.getString("newsId"));
                deleted.put("commentId", event.getString("commentId"));
                webView.runJavascriptWithArgs(JsApiScripts.COMMENT_DELETE_SUCCESS_SCRIPT, deleted);
                break;
            default:
                break;
        }
    }

    /**
     * 更多：网页设置面板。亮度调窗口亮度，字号保存并应用到页面，复制把链接放到剪贴板，收藏按已收藏 /
     * 未收藏切换。
     */
    private void onMoreClick(View v) {
        // The panel is seeded with the current collected state so its collect entry shows the
        // right choice.
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(
                new WebPageSettingsFragment.WebPageSettings().setCollected(viewModel.isCollected()),
                this::onSettingAction);
        // commitAllowingStateLoss lets the panel open even after the activity's state has been
        // saved; it is then not restored with the activity.
        getSupportFragmentManager().beginTransaction().add(fragment, "settingsDialog").commitAllowingStateLoss();
    }

    /**
     * The return value is this handler's answer to the panel: true for copy and for a collect
     * toggle that ran, false for everything else.
     */
    private boolean onSettingAction(@NonNull WebPageSettingsFragment.WebPageSettingAction action) {
        Bundle data = action.getExtraData();
        switch (action) {
            case BRIGHTNESS:
                BrightnessUtil.setWindowBrightness(this, data.getInt(WebPageSettingsFragment.WebPageSettingAction.KEY_BRIGHTNESS));
                return false;
            case FONT_SIZE:
                int fontSize = data.getInt(WebPageSettingsFragment.WebPageSettingAction.KEY_FONT_SIZE);
                // The size is saved under the news-detail font key and also applied to the open
                // page right away.
                SharedPrefs.getInstance().putInt(SharedPrefs.KEY_NEWS_DETAIL_FONT_SIZE, fontSize);
                if (webView != null) {
                    webView.runJavascriptWithArgs(JsApiScripts.CHANGE_STYLE_SCRIPT, new LJWebView.PageStyle(fontSize));
                }
                return false;
            case COPY:
                if (webView != null) {
                    CommonUtil.copyToClipboard(this, webView.getUrl());
                }
                return true;
            default:
                break;
        }
        // Only actions outside the three cases reach this point; anything other than COLLECT, or
        // COLLECT before newsInfo is known, returns false.
        NewsInfo info = viewModel.newsInfo.getValue();
        if (action != WebPageSettingsFragment.WebPageSettingAction.COLLECT || info == null) {
            return false;
        }
        if (viewModel.isCollected()) {
            viewModel.cancelCollect(info);
        } else {
            viewModel.collectNews(info);
        }
        return true;
    }

    private void onShareClick(View v) {
        // Share info is requested first, and the actual sharing happens in the callback.
        viewModel.requestShareInfo(info -> viewModel.shareNews(this, info));
    }

    @Override
    public void onBackPressed() {
        // Order matters: fullscreen video closes first, then the page goes back in its history,
        // and only then does the activity close.
        if (viewModel != null && viewModel.customView != null) {
            viewModel.removeFullscreenView();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The web view pauses and resumes together with the activity.
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroyed and cleared before super, so later null checks skip the dead view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
