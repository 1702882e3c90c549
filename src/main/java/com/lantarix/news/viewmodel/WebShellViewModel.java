/*
 * Holds the state behind an in-app web page that shows news articles. The WebView's page callbacks
 * update currentUrl, loading, pageTitle and newsInfo, while JSON strings handed over from the page
 * drive following authors, collecting, commenting and sharing. Results flow back through LiveData
 * fields or as one-shot Event objects on the event LiveData, and some answers are pushed into the
 * page by running JavaScript on the stored webView. Share info is cached per news id and guarded
 * by requestId, so late network replies for an earlier page are dropped. Within this class webView
 * is assigned only in onPageFinished, so JavaScript calls and share-cache checks have no effect
 * before the first page finishes.
 */
package com.lantarix.news.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackDefaults;
import app.callback.HttpCallback;
import app.callback.ResultCallback2;
import app.route.DeepLinkRouter;
import app.session.SessionManager;
import app.util.BrightnessUtil;
import app.util.CommonUtil;
import app.util.PermissionRequester;
import app.util.ResourceUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import json.GsonJsonParser;
import util.ToastUtils;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.view.webview.JavaScriptInterface;
import com.lantarix.news.view.webview.LJWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import base.BaseViewModel;
import base.DataRepository;

public class WebShellViewModel extends BaseViewModel {

    /**
     * Article metadata parsed from page JSON. It is cleared on every onPageFinished, and its
     * collect status is changed in place by collectNews and cancelCollect.
     */
    @NonNull
    public final MutableLiveData<NewsInfo> newsInfo = new MutableLiveData<>();
    /**
     * Filled by onTitleReceived and reset to null when a page finishes, so a title does not carry
     * over to the next page.
     */
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    /**
     * Set by setAuthorFromJson. toggleAuthorFocus mutates this same object and sets it again so
     * that observers fire.
     */
    public final MutableLiveData<NewsInfo.Author> author = new MutableLiveData<>();
    public final DataRepository newsApi;
    /**
     * Starts as null rather than FALSE, so observers can tell "never entered fullscreen" apart
     * from an exit. It is set TRUE when a custom view is attached and FALSE in
     * removeFullscreenView.
     */
    public final MutableLiveData<Boolean> fullscreen = new MutableLiveData<>(null);
    /**
     * Carries one-shot Event objects. publishEvent uses setValue, so it must be called on the main
     * thread, and a later event replaces an earlier one that was not yet observed.
     */
    public final MutableLiveData<Event> event = new MutableLiveData<>();
    /**
     * 当前网页URL地址
     */
    public final MutableLiveData<String> currentUrl = new MutableLiveData<>();
    /**
     * 网页加载状态
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(null);
    /**
     * Written once through setInitialUrl. It is the news-id source when openLinksExternally is
     * true, and onPageFinished compares against it to detect a start on a jump URL.
     */
    public String initialUrl;
    public ShareInfo shareInfo;
    /**
     * When true, http(s) links are routed out of this WebView, and getCurrentNewsId reads
     * initialUrl instead of currentUrl.
     */
    public boolean openLinksExternally;
    /**
     * 是否首次加载
     */
    public boolean firstLoad = true;
    /**
     * 原始跳转过来的URL
     */
    @Nullable
    public String originUrl = null;
    /**
     * Assigned in onPageFinished. A null value makes share-cache checks fail and disables the
     * JavaScript fallback for share info.
     */
    @Nullable
    public WebView webView;
    /**
     * Taken from the activity's decor view on the first fullscreen request and kept afterwards.
     */
    @Nullable
    public FrameLayout fullscreenContainer;
    /**
     * Set when fullscreen is requested and cleared on exit. showFullscreenView treats a non-null
     * value as already being in fullscreen.
     */
    @Nullable
    public View customView;
    /**
     * 用来标识分享请求的ID，最终分享内容应该和最新的ID一致
     */
    public String requestId;

    public WebShellViewModel(@NonNull Application application) {
        super(application);
        newsApi = new DataRepository(application);
    }

    /**
     * Receives the evaluateJavascript result of getNewsShareInfo(). A non-null parse replaces the
     * cached shareInfo before the callback sees it; a null parse leaves both the cache and the
     * callback untouched.
     */
    private void handleShareInfoJson(ResultCallback2<ShareInfo> callback, String json) {
        ShareInfo shareInfo = new GsonJsonParser().fromJson(json, ShareInfo.class);
        if (shareInfo != null) {
            setShareInfo(shareInfo);
            if (callback != null) {
                callback.onResult(shareInfo);
            }
        }
    }

    /**
     * Runs once the storage-permission request has been answered. The share board opens only when
     * permission was granted, and its ShareCallback keeps sharedInfo so that a BLUE_WHALE start
     * posts that same article.
     */
    private void startShareWithPlatforms(boolean blueWhaleEnabled, Activity activity, ShareInfo sharedInfo, Boolean granted) {
        if (granted) {
            ShareHelper.create()
                    .setBlueWhaleEnabled(blueWhaleEnabled)
                    .showShareBoard(activity, sharedInfo, new ShareCallback(this, sharedInfo));
        }
    }

    /**
     * Completion of the follow request. When it succeeds, the cached author's flag is flipped and
     * the page is told the opposite of focusStatus: 1 when CommonUtil.isZero(focusStatus) holds,
     * else 0. When it fails, the page is told 0.
     */
    private void onFollowPermissionResult(int focusStatus, String authorId, Boolean granted) {
        if (granted) {
            toggleAuthorFocus();
            notifyFollowStatus(CommonUtil.isZero(focusStatus) ? 1 : 0, authorId);
        } else {
            notifyFollowStatus(0, authorId); // 通知前端作者未关注
        }
    }

    /**
     * 当用户点击了网页内的链接时，决定是否由APP自行处理
     */
    public boolean shouldOverrideRequest(WebView view, WebResourceRequest request) {
        // All decisions are made in handleUri; a true result keeps the WebView from loading the
        // link.
        return handleUri(view, request.getUrl());
    }

    /**
     * String form of the same check for the older WebViewClient callback. A null URL returns
     * false, so the WebView handles it, whereas handleUri returns true for a null Uri.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlString(WebView view, String urlString) {
        // 用户点击了资讯内的跳转链接
        return urlString != null && handleUri(view, Uri.parse(urlString));
    }

    /**
     * The parsed value is set unconditionally, even when it is null.
     */
    public void setAuthorFromJson(String json) {
        NewsInfo.Author author = new GsonJsonParser().fromJson(json, NewsInfo.Author.class);
        this.author.setValue(author);
    }

    /**
     * 关注或者取消关注作者
     *
     * @param focusStatus 关注状态。0表示用户未关注当前作者；1表示用户已经关注了当前作者
     */
    public void followAuthor(String authorId, int focusStatus) {
        // A blank id returns before the page is notified or any request is made.
        if (TextUtils.isEmpty(authorId) || authorId == null) {
            return;
        }
        // Status 2 is pushed to the page before the request starts. onFollowPermissionResult later
        // replaces it with 0 or 1.
        notifyFollowStatus(2, authorId);

        // authorId must be numeric, because Long.parseLong throws on anything else, and by then
        // status 2 has already been sent.
        newsApi.followAuthor(2, Long.parseLong(authorId), focusStatus, value -> this.onFollowPermissionResult(focusStatus, authorId, value));
    }

    /**
     * Flips the cached author's focus flag in place: 0 becomes 1, and a non-zero value becomes 0.
     * It then sets the LiveData again so observers are notified, and does nothing when no
     * available author is cached.
     */
    public void toggleAuthorFocus() {
        NewsInfo.Author author = this.author.getValue();
        if (author != null && author.isAvailable()) {
            int focusStatus = CommonUtil.isZero(author.getFocusStatus()) ? 1 : 0;
            author.setFocusStatus(focusStatus);
            this.author.setValue(author);
        }
    }

    /**
     * Sends authorId and focusStatus to the page's JavaScript hook as one argument map. This works
     * only when webView is an LJWebView; otherwise nothing is sent.
     */
    public final void notifyFollowStatus(int focusStatus, String authorId) {
        if (webView instanceof LJWebView) {
            Map<String, Object> args = new HashMap<>();
            args.put("authorId", authorId);
            args.put("focusStatus", focusStatus);
            ((LJWebView) this.webView).runJavascriptWithArgs("lantarixAppJSAPI.updateQXAuthorFollowStatus(%s)", args);
        }
    }

    /**
     * The parsed result replaces newsInfo unconditionally, including with null.
     */
    public void setNewsInfoFromJson(String json) {
        NewsInfo newsInfo = new GsonJsonParser().fromJson(json, NewsInfo.class);
        this.newsInfo.setValue(newsInfo);
    }

    /**
     * Only authorId is read from the page's JSON object; currentStatus comes from the caller. JSON
     * that parses to no map returns silently.
     */
    public void followAuthorFromJson(String json, int currentStatus) {
        Map<String, String> data = new GsonJsonParser().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        if (data == null) {
            return;
        }

        String authorId = data.get("authorId");
        followAuthor(authorId, currentStatus);
    }

    /**
     * Sends the collect request built from item. On success, the cached newsInfo (if any) is
     * marked collected (1) and COLLECT_NEWS_SUCCESS is published; on failure, only a toast is
     * shown.
     */
    public void collectNews(NewsInfo item) {
        super.api.updateVote(
                item.getCollectType(),
                item.getId(),
                item.getChannelId(),
                new HttpCallback<Object>() {
                    @Override
                    public void onFailure(int code, String slaveMsg) {
                        hideLoading();
                        ToastUtils.showToast(R.string.msg_collect_failure);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Object> result) {
                        NewsInfo newsInfo = WebShellViewModel.this.newsInfo.getValue();
                        if (newsInfo != null) {
                            newsInfo.setCollectStatus(1);
                            WebShellViewModel.this.newsInfo.setValue(newsInfo);
                        }
                        ToastUtils.showToast(R.string.msg_collect_success);
                        hideLoading();
                        publishEvent(Event.of(Event.Action.COLLECT_NEWS_SUCCESS));
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return CallbackDefaults.defaultShowLoading(this);
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return CallbackDefaults.defaultShowToast(this);
                    }
                });
    }

    /**
     * Forwards every pair of the page's JSON object as extras of a COMMENT_NEWS event; no network
     * call is made here.
     */
    public void commentNewsFromJson(String json) {
        Map<String, String> data = new GsonJsonParser().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        if (data == null) {
            return;
        }
        publishEvent(Event.of(Event.Action.COMMENT_NEWS).putAll(data));
    }

    /**
     * Counterpart of collectNews. Success sets the cached collect status to 0 and shows a toast,
     * but publishes no event.
     */
    public void cancelCollect(NewsInfo item) {
        super.api.praiseItem(
                item.getCollectType(),
                item.getId(),
                item.getChannelId(),
                new HttpCallback<Object>() {
                    @Override
                    public void onFailure(int code, String slaveMsg) {
                        hideLoading();
                        ToastUtils.showToast(R.string.msg_collect_delete_failure);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Object> result) {
                        NewsInfo newsInfo = WebShellViewModel.this.newsInfo.getValue();
                        if (newsInfo != null) {
                            newsInfo.setCollectStatus(0);
                            WebShellViewModel.this.newsInfo.setValue(newsInfo);
                        }
                        ToastUtils.showToast(R.string.msg_collect_delete_success);
                        hideLoading();
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return CallbackDefaults.defaultShowLoading(this);
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return CallbackDefaults.defaultShowToast(this);
                    }
                });
    }

    public void deleteComment(String newsId, String commentId) {
        // Loading is shown here before the request and hidden on both paths. The toast and the
        // DELETE_NEWS_COMMENT_SUCCESS event, carrying both ids, follow only when
        // result.isSuccess() holds.
        showLoading();
        super.api.sendVerifyCode(commentId, new HttpCallback<Object>() {
            @Override
            public void onFailure(int code, String slaveMsg) {
                WebShellViewModel.this.hideLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> result) {
                WebShellViewModel.this.hideLoading();
                if (result.isSuccess()) {
                    ToastUtils.showToast(R.string.msg_delete_news_comment_success);
                    publishEvent(Event.of(Event.Action.DELETE_NEWS_COMMENT_SUCCESS)
                            .putString("newsId", newsId)
                            .putString("commentId", commentId)
                    );
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return CallbackDefaults.defaultShowLoading(this);
            }

            @Override
            public boolean shouldShowToast() {
                return CallbackDefaults.defaultShowToast(this);
            }
        });
    }

    /**
     * Builds a JSON array of platform keys from the installed share apps and publishes it as
     * AVAILABLE_SHARE_PLATFORMS_HAS_GOT data. Nothing is published until the terms are agreed. For
     * example, with WEIXIN and QQ installed the data is ["wechat","wechatMoment","qq"].
     */
    public void fetchAvailableSharePlatforms(Activity activity) {
        if (!SessionManager.getInstance().hasAgreedTos()) {
            return;
        }

        List<String> platforms = new ArrayList<>();
        List<SHARE_MEDIA> platformsInstalled = ShareHelper.create().getInstalledPlatforms(activity);
        // One installed app yields two keys: one for chat and one for moments.
        if (platformsInstalled.contains(SHARE_MEDIA.WEIXIN)) {
            platforms.add("wechat");
            platforms.add("wechatMoment");
        }
        if (platformsInstalled.contains(SHARE_MEDIA.SINA)) {
            platforms.add("weibo");
        }
        if (platformsInstalled.contains(SHARE_MEDIA.QQ)) {
            platforms.add("qq");
        }
        String data = new Gson().toJson(platforms);
        publishEvent(Event.of(Event.Action.AVAILABLE_SHARE_PLATFORMS_HAS_GOT).putData(data));
    }

    @Nullable
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    @Nullable
    public String getOriginUrl() {
        return originUrl;
    }

    public String getInitialUrl() {
        return initialUrl;
    }

    /**
     * Publishes {"focusable":0} when the author is the current user and {"focusable":1} otherwise.
     * A missing or empty authorId publishes nothing, and a non-numeric id makes parseLong throw.
     */
    public void checkAuthorFocusable(String json) {
        Map<String, String> data = new GsonJsonParser().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        if (data == null) {
            return;
        }
        String authorId = data.get("authorId");
        if (!TextUtils.isEmpty(authorId)) {
            Map<String, Object> result = new HashMap<>();
            long userId = Long.parseLong(authorId);
            result.put("focusable", SessionManager.getInstance().isCurrentUser(userId) ? 0 : 1);
            publishEvent(Event.of(Event.Action.IS_QXAUTHOR_FOCUSABLE).putData(new Gson().toJson(result)));
        }
    }

    public String getCurrentNewsId() {
        // When links leave the WebView, the article is the one first opened (initialUrl);
        // otherwise it is the last finished page.
        String url = (openLinksExternally ? initialUrl : currentUrl.getValue());
        return parseNewsId(url);
    }

    /**
     * Extracts the numeric id from two path shapes. Empty, malformed or otherwise shaped input
     * gives null.
     */
    @Nullable
    public String parseNewsId(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }

        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            return null;
        }

        String path = url.getPath();
        if (path == null) {
            return null;
        }

        // matches() needs the whole path to fit, so a trailing slash or an extra segment is
        // rejected. Splitting "/app/news/123" on "/" gives ["", "app", "news", "123"], so index 3
        // holds the id.
        if (path.matches("^/app/news/[0-9]+")) {
            String[] parts = path.split("/");
            return parts[3];
        }

        // "/d/456" splits into ["", "d", "456"], so index 2 holds the id.
        if (path.matches("^/d/[0-9]+")) {
            String[] parts = path.split("/");
            return parts[2];
        }

        return null;
    }

    /**
     * 请求当前资讯的分享信息
     */
    public void requestShareInfo(@Nullable ResultCallback2<ShareInfo> callback) {
        // A fresh requestId is taken before any early return. Even a call that returns at once
        // therefore invalidates replies to earlier requests.
        final String id = this.requestId = UUID.randomUUID().toString();
        final String newsId = this.getCurrentNewsId();
        if (TextUtils.isEmpty(newsId)) {
            return;
        }

        // Cached info counts only when its news id matches the current one and webView is set.
        if (hasCachedShareInfo()) {
            if (callback != null) {
                callback.onResult(shareInfo);
            }

            return;
        }

        super.api.getShare(newsId, new HttpCallback<Share>() {
            @Override
            public void onFailure(int code, String slaveMsg) {
                // The cache is cleared even when the failed reply belongs to an older request.
                setShareInfo(null);
                if (isDifferentRequest(id)) {
                    return;
                }

                // 这时候URL有可能发生了改变，检测是否是同一篇文章的链接
                String currentNewsId = getCurrentNewsId();
                if (TextUtils.isEmpty(currentNewsId) || !TextUtils.equals(currentNewsId, newsId) || webView == null) {
                    return;
                }

                // Falls back to the page's own JavaScript, but only if this is still the latest
                // request, the page still shows the same article, and a WebView exists.
                fetchNewsShareInfo(callback);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Share> result) {
                // An invalid payload returns without calling back, so the callback gets no answer
                // on this path.
                if (!result.isDataValid()) {
                    return;
                }

                if (isDifferentRequest(id)) {
                    return;
                }

                // 这时候URL有可能发生了改变，检测是否是同一篇文章的链接
                String currentNewsId = getCurrentNewsId();
                // Unlike the failure path, webView is not required here.
                if (TextUtils.isEmpty(currentNewsId) || !TextUtils.equals(currentNewsId, newsId)) {
                    return;
                }

                if (result.getData() != null) {
                    ShareInfo shareInfo = result.getData().createShareInfo();
                    // Tagging the info with the news id is what lets hasCachedShareInfo recognise
                    // this entry later.
                    shareInfo.setNewId(currentNewsId);
                    setShareInfo(shareInfo);
                }

                if (callback != null) {
                    // getShareInfo() may return an earlier cached value, or null, when getData()
                    // was null.
                    callback.onResult(getShareInfo());
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return CallbackDefaults.defaultShowLoading(this);
            }

            @Override
            public boolean shouldShowToast() {
                // Toasts are always enabled for this request instead of using the default
                // decision.
                return true;
            }
        });
    }

    /**
     * 通过网页的JS接口获取分享信息
     */
    public final void fetchNewsShareInfo(ResultCallback2<ShareInfo> callback) {
        if (this.webView == null) {
            return;
        }

        String method = "lantarixAppJSAPI.getNewsShareInfo()";
        this.webView.evaluateJavascript(method, value -> this.handleShareInfoJson(callback, value));
    }

    /**
     * Callback for the post sent by shareNewsToServer. It hides loading, and on success or code
     * 20800 shows the server's tips text (or a fixed string when tips are empty), then publishes
     * SHARE_NEWS_SUCCESS.
     */
    public final HttpCallback<GoldModifyData<GoldModify>> createGoldCallback() {
        return new HttpCallback<GoldModifyData<GoldModify>>() {
            @Override
            public void onFailure(int code, String slaveMsg) {
                hideLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<GoldModifyData<GoldModify>> result) {
                hideLoading();
                if (result.isSuccess() || result.getCode() == 20800) {
                    GoldModifyData<GoldModify> data = result.getData();
                    String tips = null;
                    if (data != null && data.getGoldModify() != null) {
                        tips = data.getGoldModify().getTips();
                    }
                    ToastUtils.showToast(TextUtils.isEmpty(tips) ? ResourceUtils.getString(R.string.msg_publish_sns_success) : tips);
                    publishEvent(Event.of(Event.Action.SHARE_NEWS_SUCCESS));
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return CallbackDefaults.defaultShowLoading(this);
            }

            @Override
            public boolean shouldShowToast() {
                return CallbackDefaults.defaultShowToast(this);
            }
        };
    }

    /**
     * @return 如果为TRUE，表示已经缓存对应的分享数据；否则，返回FALSE。
     */
    public boolean hasCachedShareInfo() {
        return isShareInfoForCurrentPage(getShareInfo());
    }

    public boolean isPageLoading() {
        return isTrue(loading);
    }

    public boolean isCollected() {
        NewsInfo value = newsInfo.getValue();
        return value != null && CommonUtil.isOne(value.getCollectStatus());
    }

    /**
     * Applies the same two path shapes as parseNewsId to currentUrl. onPageFinished uses the
     * result to decide whether share info is prefetched.
     */
    public boolean isCurrentUrlNews() {
        String urlString = this.currentUrl.getValue();
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            return false;
        }

        String path = url.getPath();
        if (path == null) {
            return false;
        }

        return path.matches("^/app/news/[0-9]+") || path.matches("^/d/[0-9]+");
    }

    /**
     * Same path check as isCurrentUrlNews, applied to an arbitrary string.
     */
    public boolean isNewsUrlString(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            return false;
        }

        String path = url.getPath();
        if (path == null) {
            return false;
        }

        return path.matches("^/app/news/[0-9]+") || path.matches("^/d/[0-9]+");
    }

    /**
     * Matches by news id, not by URL, so two URLs of the same article share one cache entry.
     * Without a webView, every entry counts as stale.
     */
    public final boolean isShareInfoForCurrentPage(ShareInfo info) {
        return info != null
                && webView != null
                && TextUtils.equals(info.getNewId(), getCurrentNewsId());
    }

    /**
     * A cleared requestId (onPageFinished sets it to null) counts as different, so replies that
     * arrive after a page finishes are dropped.
     */
    public final boolean isDifferentRequest(String newId) {
        return requestId == null || newId == null ||
                // 用户有新的请求改变，不需要处理旧的请求
                !TextUtils.equals(requestId, newId);
    }

    /**
     * 退出全屏播放
     */
    public void removeFullscreenView() {
        // fullscreen goes FALSE before the view is detached. customView is cleared even when no
        // container held it, so the next showFullscreenView starts fresh.
        fullscreen.setValue(Boolean.FALSE);
        if (fullscreenContainer != null && customView != null) {
            //移除FrameLayout中的contentView
            fullscreenContainer.removeView(customView);
        }
        customView = null;
    }

    public void updateCommentInfoFromJson(String jsonStringData) {
        // Page JSON becomes the extras of a NEWS_COMMENT_INFO_UPDATED event; unparseable JSON
        // publishes nothing.
        Map<String, String> data = new GsonJsonParser().fromJson(jsonStringData, new TypeToken<Map<String, String>>() {
        }.getType());
        if (data == null) {
            return;
        }

        publishEvent(Event.of(Event.Action.NEWS_COMMENT_INFO_UPDATED).putAll(data));
    }

    /**
     * 首次回调时更新加载状态
     */
    public void onPageStarted(WebView view, String url) {
        // firstLoad allows only one loading=TRUE per load cycle. Several starts before a finish,
        // as with redirects, set it once, and onPageFinished re-arms the flag.
        if (firstLoad) {
            firstLoad = false;
            this.loading.setValue(Boolean.TRUE);
        }
    }

    /**
     * 更新当前URL的值{@link #currentUrl}，重置页面相关状态，并在重定向时记录原始URL
     *
     * @param url 网页对应的URL
     */
    public void onPageFinished(WebView view, String url, Bitmap favicon) {
        firstLoad = true;

        // The do/while(false) block lets each case break out early to the shared reset below; it
        // only decides originUrl.
        do {
            String currentUrl = this.currentUrl.getValue();
            // 首次加载URL
            if (currentUrl == null) {
                // 初始URL为重定向链接时，记录当前URL
                if (WebShellActivity.ShareUrlFilter.isJumpUrl(this.initialUrl)) {
                    // First finish: if the page was opened through a jump URL, the page where it
                    // landed is remembered as originUrl.
                    this.originUrl = url;
                }

                break;
            }

            // 新的URL是重定向链接
            if (WebShellActivity.ShareUrlFilter.isJumpUrl(url)) {
                // Landing on a jump URL later clears originUrl.
                this.originUrl = null;
                break;
            }

            String originUrl = currentUrl; // 之前加载的URL
            if (originUrl == null) {
                originUrl = this.initialUrl;
            }

            // If the previous page was the initial jump URL, this page is where it led. For
            // example, with initialUrl J as a jump URL, a first finish at J sets originUrl J, and
            // the next finish at A sets originUrl A.
            if (WebShellActivity.ShareUrlFilter.isJumpUrl(originUrl) && TextUtils.equals(originUrl, this.initialUrl)) {
                this.originUrl = url;
                break;
            }
        } while (false);

        // Every finish resets the page-bound state: URL, loading, title and newsInfo. It also
        // publishes a NEWS_COMMENT_INFO_UPDATED event with no extras.
        this.currentUrl.setValue(url);
        this.loading.setValue(Boolean.FALSE);
        this.pageTitle.setValue(null);
        this.newsInfo.setValue(null);
        publishEvent(Event.of(Event.Action.NEWS_COMMENT_INFO_UPDATED));
        // Nulling requestId makes replies for the previous page fail isDifferentRequest, even when
        // no new request follows.
        requestId = null;
        if (isCurrentUrlNews()) {
            requestShareInfo(null);
        }

        // Assigned after requestShareInfo runs, so on the very first page that call's cache check
        // finds no webView and goes to the network.
        this.webView = view;

        // 页面用保存的字号（网页设置面板里选的）
        int fontSize = SharedPrefs.getInstance().getInt(SharedPrefs.KEY_NEWS_DETAIL_FONT_SIZE, 0);
        // A stored size of 0 (the default) leaves the page style alone. This path casts view to
        // LJWebView, so it requires that type.
        if (fontSize > 0) {
            ((LJWebView) view).runJavascriptWithArgs(JavaScriptInterface.JsApiScripts.CHANGE_STYLE_SCRIPT, new LJWebView.PageStyle(fontSize));
        }

        setAuthorFromJson("");
    }

    /**
     * 旧版页面加载错误的回调
     */
    @Deprecated
    public void onLegacyError(WebView view, int errorCode, String description, String failingUrl) {

    }

    public void onMainFrameError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures offer a retry; errors in subresources are ignored. The
        // inherited retryAction receives the WebView's reload.
        if (request.isForMainFrame()) {
            // 主框架加载失败时提供重新加载的操作
            this.retryAction.setValue(view::reload);
        }
    }

    public void onTitleReceived(WebView view, String pageTitle) {
        this.pageTitle.setValue(pageTitle);
    }

    public void showFullscreenView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a view is shown acts as an exit instead of stacking views.
        if (customView != null) {
            // 已处于全屏播放状态，退出全屏
            this.removeFullscreenView();
            return;
        }

        customView = view;

        // The container is looked up once, from the decor view of the WebView's activity, and is
        // used only if that view is a FrameLayout.
        if (this.fullscreenContainer == null && this.webView != null) {
            Context context = this.webView.getContext();
            Activity activity = BrightnessUtil.getActivity(context);
            do {
                if (activity == null) {
                    break;
                }

                View decorView = activity.getWindow().getDecorView();
                if (decorView instanceof FrameLayout) {
                    this.fullscreenContainer = (FrameLayout) decorView;
                }
            } while (false);
        }

        // Without a container, customView stays set, but nothing is shown and fullscreen is left
        // unchanged.
        if (this.fullscreenContainer != null) {
            // -1 and -1 are MATCH_PARENT for width and height, so the view covers the whole
            // window.
            this.fullscreenContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
            this.fullscreen.setValue(Boolean.TRUE);
        }
    }

    /**
     * Returning true means the WebView does not load the URI itself. Only http(s) with
     * openLinksExternally off returns false. Any scheme other than http, https or lantarix is
     * swallowed without routing.
     */
    public final boolean handleUri(WebView view, Uri uri) {
        // 新的URL不能是NULL
        if (uri == null) {
            return true;
        }

        String scheme = uri.getScheme();
        // 如果是HTTP或HTTPS协议，执行Web页面的跳转
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            if (!this.openLinksExternally) {
                return false;
            }

            // 外部打开网页的逻辑
            Activity activity = ViewUtils.getActivityFromView(view);
            if (activity != null) {
                DeepLinkRouter.from(activity)
                        .setUrl(uri.toString())
                        .routeStored();
            }

            return true;
        }

        // 通过APP的内链寻找指定模块的页面
        if ("lantarix".equalsIgnoreCase(uri.getScheme())) {
            // 跳转到指定的Activity
            Activity activity = ViewUtils.getActivityFromView(view);
            // Same routing as for external web links; the router picks the screen from the stored
            // URL.
            if (activity != null) {
                DeepLinkRouter.from(activity)
                        .setUrl(uri.toString())
                        .routeStored();
            }
        }

        // 不再向下传递
        return true;
    }

    public void postComment(String newsId, String commentContent, String replyTo) {
        // Loading is shown here and hidden on both paths. A success with invalid data ends
        // silently; a valid one publishes the response data, serialized by Gson, as
        // POST_NEWS_COMMENT_SUCCESS.
        showLoading();
        super.api.feedback(
                newsId,
                replyTo,
                commentContent,
                new HttpCallback<Object>() {
                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Object> result) {
                        hideLoading();
                        if (!result.isDataValid()) {
                            return;
                        }

                        ToastUtils.showToast(R.string.msg_post_news_comment_success);
                        String data = new Gson().toJson(result.getData());
                        publishEvent(Event.of(Event.Action.POST_NEWS_COMMENT_SUCCESS).putData(data));
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return CallbackDefaults.defaultShowLoading(this);
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return CallbackDefaults.defaultShowToast(this);
                    }
                });
    }

    public final void publishEvent(Event value) {
        this.event.setValue(value);
    }

    /**
     * Accepts null, which clears the cache.
     */
    public final void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setInitialUrl(String url) {
        // The first non-empty value is kept. Later calls take effect only while initialUrl is
        // still empty.
        if (!TextUtils.isEmpty(initialUrl)) {
            return;
        }
        initialUrl = url;
    }

    /**
     * 分享资讯的内容
     */
    @SuppressWarnings("unused")
    @Deprecated
    public void shareNews(Activity activity, ShareInfo shareInfo) {
        if (BrightnessUtil.isActivityInvalid(activity)) {
            return;
        }

        if (shareInfo == null) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.error_arg_invalid_argument));
            return;
        }

        // 检测分享内容是否可用，如果不是当前页面的分享内容，说明数据已经过时，直接放弃分享
        if (!isShareInfoForCurrentPage(shareInfo)) {
            return;
        }

        SessionManager sessionManager = SessionManager.getInstance();
        // The BLUE_WHALE entry is offered to signed-out users and staff sessions only; other
        // logged-in users do not get it.
        final boolean blueWhaleEnabled = !sessionManager.isLoggedIn() || sessionManager.isStaffSession();
        // activity must be a FragmentActivity for this cast. The board opens from
        // startShareWithPlatforms once the permission answer arrives.
        PermissionRequester.create((FragmentActivity) activity)
                .setRationaleRes(R.string.tips_permission_write_storage)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setCallback(granted -> this.startShareWithPlatforms(blueWhaleEnabled, activity, shareInfo, granted))
                .request();
    }

    /**
     * 已废弃
     *
     * @see #shareNews(Activity, ShareInfo)
     */
    @Deprecated
    public void shareNewsFromJson(Activity activity, String data) {
        ShareInfo shareInfo = new GsonJsonParser().fromJson(data, ShareInfo.class);
        this.shareNews(activity, shareInfo);
    }

    /**
     * Publishes a post whose extra JSON holds the parsed numeric id and the original URL, for
     * example {"id":123,"jump":"<url>"}. A null URL or a parse result of -1 shows an error toast
     * and hides loading instead.
     */
    public void shareNewsToServer(String urlString, String title, String content) {
        if (urlString == null) {
            ToastUtils.showToast(R.string.share_news_error);
            hideLoading();
            return;
        }

        long newId = DeepLinkRouter.parseNewsId(urlString);
        if (newId == -1) {
            ToastUtils.showToast(R.string.share_news_error);
            hideLoading();
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("id", newId);
        data.put("jump", urlString);

        String extra = new Gson().toJson(data);
        super.api.publishPost(2, title, content, null, extra, createGoldCallback());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static class Event {
        public final String dataKey = "data";
        public final Bundle extras = new Bundle();
        public Action action;

        public Event() {

        }

        public static Event of(Action action) {
            return new Event().setAction(action);
        }

        public Action getAction() {
            return action;
        }

        public boolean getBoolean(String key) {
            return getBooleanOrDefault(key, false);
        }

        public boolean getBooleanOrDefault(String key, boolean defaultValue) {
            return extras.getBoolean(key, defaultValue);
        }

        @NonNull
        public String getData() {
            return getString(dataKey);
        }

        @NonNull
        public Bundle getExtras() {
            return extras;
        }

        public long getLong(String key) {
            return extras.getLong(key);
        }

        @NonNull
        public String getString(String key) {
            // Missing keys give the empty-string default, which keeps the @NonNull promise.
            return extras.getString(key, "");
        }

        public Event putBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Event putData(String data) {
            return putString(dataKey, data);
        }

        /**
         * Copies String, Long and Boolean values by their runtime type; other value types are
         * skipped, and a null map is a no-op.
         */
        public <K, V> Event putAll(Map<String, V> extras) {
            if (extras == null) {
                return this;
            }
            for (Map.Entry<String, V> entry : extras.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    putString(entry.getKey(), (String) value);
                } else if (value instanceof Long) {
                    putLong(entry.getKey(), (long) value);
                } else if (value instanceof Boolean) {
                    this.extras.putBoolean(entry.getKey(), (boolean) value);
                }
            }
            return this;
        }

        public Event putLong(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public Event putString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Event setAction(Action action) {
            this.action = action;
            return this;
        }

        /**
         * Clears first, so keys absent from the given Bundle do not survive.
         */
        public Event replaceExtras(Bundle extras) {
            this.extras.clear();
            this.extras.putAll(extras);
            return this;
        }

        @Deprecated
        public enum Action {
            /**
             * 资讯信息更新之后
             */
            NEWS_INFO_UPDATED,
            /**
             * 可用的分享渠道成功生成
             */
            AVAILABLE_SHARE_PLATFORMS_HAS_GOT,
            /**
             * 作者是否可关注
             */
            IS_QXAUTHOR_FOCUSABLE,
            /**
             * 资讯详情的评论数有更新
             *
             * @see WebShellViewModel#updateCommentInfoFromJson(String)
             */
            NEWS_COMMENT_INFO_UPDATED,
            /**
             * 打开资讯评论界面
             */
            COMMENT_NEWS,

            /**
             * 发表资讯评论成功
             */
            POST_NEWS_COMMENT_SUCCESS,
            /**
             * 删除资讯评论成功
             */
            DELETE_NEWS_COMMENT_SUCCESS,
            /**
             * 资讯收藏成功
             */
            COLLECT_NEWS_SUCCESS,
            /**
             * 资讯分享成功
             */
            SHARE_NEWS_SUCCESS,
        }
    }
}
