/*
 * Lets a web page reach native features through @JavascriptInterface methods. These cover closing
 * the screen, comments, following authors, sharing, user cards, columns, an image gallery and news
 * data updates. WebView calls these methods on a background thread, so each one posts its work to
 * the main looper through handler. Most calls pass the page's JSON string to the WebShellViewModel
 * set with setViewModel, and do nothing until one is set. JsApiScripts holds matching page-side
 * call strings, several of them String.format templates.
 */
package com.lantarix.news.view.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.JSImagesInfo;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.session.SessionManager;
import app.util.BrightnessUtil;
import app.util.DialogBuilder;
import app.util.IntentUtils;
import app.util.PermissionRequester;
import json.GsonJsonParser;

import bridge.JsBridge;

/**
 * 原生与H5交互API
 */
public class JavaScriptInterface implements JsBridge {
    static final String JS_INTERFACE_NAME = "lantarixApp";

    /**
     * Entries containing %s are format templates that take one argument. The EasyJSBridge entries
     * do not use the lantarixAppJSAPI prefix.
     */
    public static class JsApiScripts {
        /**
         * Includes the trailing dot, so each constant below reads as a member call such as
         * lantarixAppJSAPI.getNewsInfo().
         */
        public static final String JS_API_PREFIX = "lantarixAppJSAPI.";

        public static final String GET_NEWS_INFO_SCRIPT = JS_API_PREFIX + "getNewsInfo()";
        public static final String GET_NEWS_SHARE_INFO_SCRIPT = JS_API_PREFIX + "getNewsShareInfo()";
        public static final String GET_SHARE_PLATFORMS_SCRIPT = "EasyJSBridge.getAvailableSharePlatforms(%s)";
        public static final String IS_QX_AUTHOR_FOCUSABLE_SCRIPT = "EasyJSBridge.isQXAuthorFocusable(%s)";
        public static final String COMMENT_POST_SUCCESS_SCRIPT = JS_API_PREFIX + "comment.postSuccess(%s)";
        public static final String COMMENT_DELETE_SUCCESS_SCRIPT = JS_API_PREFIX + "comment.deleteSuccess(%s)";
        public static final String COMMENT_SCROLL_INTO_VIEW_SCRIPT = JS_API_PREFIX + "comment.scrollIntoView()";
        public static final String CHANGE_STYLE_SCRIPT = JS_API_PREFIX + "changeStyle(%s)";
        public static final String UPDATE_QX_AUTHOR_FOLLOW_STATUS_SCRIPT = JS_API_PREFIX + "updateQXAuthorFollowStatus(%s)";

        public static final String OPEN_NEWS_BY_ID_SCRIPT = JS_API_PREFIX + "openNewsById(%s)";
    }

    @androidx.annotation.NonNull
    private final WeakReference<Context> contextRef;

    @androidx.annotation.NonNull
    private final Handler handler;

    @Nullable
    private WebShellViewModel viewModel;

    private JavaScriptInterface(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    private Activity getActivity() {
        return BrightnessUtil.getActivity(contextRef.get());
    }

    /**
     * Builds a new bridge on every call. Instances share no state.
     */
    public static JavaScriptInterface getInstance(Context context) {
        return new JavaScriptInterface(context);
    }

    private void runOnUIThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Only the start callback acts, and only for the BLUE_WHALE platform. A staff session sends
     * the link, title and content to the server through the view model; any other session opens
     * login. The other callbacks are empty.
     */
    private void shareToPlatform(@androidx.annotation.NonNull final ShareInfo info) {
        final ShareHelper shareHelper = ShareHelper.create();
        shareHelper.shareWebLink(getActivity(), info, new ShareHelper.ShareStateListener() {
            @Override
            public void onStart(ShareInfo.SharePlatform platform) {
                if (ShareInfo.SharePlatform.BLUE_WHALE == platform && viewModel != null) {
                    if (SessionManager.getInstance().isStaffSession()) {
                        viewModel.shareNewsToServer(info.getUrl(), info.getTitle(), info.getContent());
                    } else {
                        IntentUtils.openLogin();
                    }
                }
            }

            @Override
            public void onSuccess(ShareInfo.SharePlatform platform) {

            }

            @Override
            public void onCancel(ShareInfo.SharePlatform platform) {

            }

            @Override
            public void onError(ShareInfo.SharePlatform platform, Throwable error) {

            }
        });
    }

    @JavascriptInterface
    public void close() {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.finishEvent.setValue(true);
            }
        });
    }

    @JavascriptInterface
    public void commentNews(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.commentNewsFromJson(json);
            }
        });
    }

    @JavascriptInterface
    public void deleteNewsComment(final String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }

            // Expects a flat object of strings. params.get returns null for newsId or commentId
            // when that key is absent.
            Map<String, String> params = new GsonJsonParser().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            if (params == null) {
                return;
            }

            // Stops without a dialog when the activity is gone or finishing, since a dialog needs
            // a live window.
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Deletion runs only after the user confirms. The positive button calls deleteComment
            // with the two parsed ids.
            DialogBuilder.create(activity)
                    .setTitleRes(R.string.msg_delete_news_comment)
                    .setPositiveButtonRes(R.string.ok)
                    .setPositiveClickListener((dialog, which) -> viewModel.deleteComment(params.get("newsId"), params.get("commentId")))
                    .setNegativeButtonRes(R.string.cancel)
                    .show();
        });
    }

    @JavascriptInterface
    public void followQXAuthor(final String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }

            // The second argument is 0 here and 1 in unfollowQXAuthor. Both go through
            // followAuthorFromJson.
            viewModel.followAuthorFromJson(json, 0);
        });
    }

    @JavascriptInterface
    public void getAvailableSharePlatforms() {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.fetchAvailableSharePlatforms(getActivity());
            }
        });
    }

    @JavascriptInterface
    public void gotoUserCard(String json) {
        runOnUIThread(() -> {
            User author = new GsonJsonParser().fromJson(json, User.class);
            // No card opens when the JSON fails to parse or isRegisterUser() is true for the
            // parsed user.
            if (author == null || author.isRegisterUser()) {
                return;
            }

            Activity activity = getActivity();
            if (activity != null) {
                UserCardActivity.start(activity, author.getId(), "新闻详情页");
            }
        });
    }

    @JavascriptInterface
    public void gotoUserColumn(String json) {
        runOnUIThread(() -> {
            User author = new GsonJsonParser().fromJson(json, User.class);
            if (author == null) {
                return;
            }

            Activity activity = getActivity();
            if (activity != null) {
                ColumnDetailActivity.startWithSource(activity, author.getId(), "新闻详情页");
            }
        });
    }

    @JavascriptInterface
    public void hideQXAuthorInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }

            viewModel.setAuthorFromJson(json);
        });
    }

    @JavascriptInterface
    public void isQXAuthorFocusable(final String json) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (viewModel == null) {
                    return;
                }

                viewModel.checkAuthorFocusable(json);
            }
        });
    }

    /**
     * Returns this so creation and wiring can be chained, e.g.
     * getInstance(context).setViewModel(vm).
     */
    public JavaScriptInterface setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    @JavascriptInterface
    public void share(final String json) {
        runOnUIThread(() -> {
            final ShareInfo info = new GsonJsonParser().fromJson(json, ShareInfo.class);
            if (info == null) {
                return;
            }

            Activity context = getActivity();

            // Skips sharing when the context is not a FragmentActivity, which PermissionRequester
            // needs, or when the activity is invalid.
            if (context instanceof FragmentActivity && !BrightnessUtil.isActivityInvalid(context)) {
                PermissionRequester.create((FragmentActivity) context)
                        .setRationaleRes(R.string.tips_permission_write_storage)
                        .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .setCallback(granted -> {
                            // Shares only once storage write permission is granted. A denial ends
                            // the request without sharing.
                            if (granted) {
                                shareToPlatform(info);
                            }
                        })
                        .request();
            }
        });
    }

    @JavascriptInterface
    public void showImage(final String json) {
        runOnUIThread(() -> {
            JSImagesInfo images = new GsonJsonParser().fromJson(json, JSImagesInfo.class);
            if (images != null) {
                // Opens the gallery on the page-supplied URL list at the page-supplied position.
                Gallery.startAtPosition(getActivity(), images.getImageUrls(), images.getPosition());
            }
        });
    }

    @JavascriptInterface
    public void showQXAuthorInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }

            viewModel.setAuthorFromJson(json);
        });

    }

    @JavascriptInterface
    public void unfollowQXAuthor(final String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }

            viewModel.followAuthorFromJson(json, 1);
        });
    }

    @Deprecated
    @JavascriptInterface
    public void updateNewsCollectionStatus(String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                try {
                    Integer.valueOf(String.valueOf(json));
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    @JavascriptInterface
    public void updateNewsCommentInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateCommentInfoFromJson(json);
            }
        });
    }

    @JavascriptInterface
    public void updateNewsInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.setNewsInfoFromJson(json);
            }
        });
    }

    @Deprecated
    @JavascriptInterface
    public void updateNewsShareInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                // Passes the current activity, which getActivity returns as null once the context
                // is collected.
                viewModel.shareNewsFromJson(getActivity(), json);
            }
        });
    }
}
