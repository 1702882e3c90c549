/*
 * Drives the post-writing screen. It holds the draft text, the picked image Uris and the post
 * kind, and keeps publishEnabled in step with them. publish() calls showLoading, which sets
 * submitting and disables the button. uploadImage then walks the image list one request at a time,
 * storing each server URL in uploadedUrls under the image's local path, and submitPost sends the
 * text with those URLs. forwardPost and shareNews send the other post kinds. All three requests
 * share the callback from createPublishCallback, which clears the saved draft and sets
 * publishSuccess on success, or re-enables publishing otherwise. cacheDraft and clearCache write
 * the draft keys in SharedPrefs.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.ui.picker.PhotoPickerAdapter;

import app.route.DeepLinkRouter;

import app.util.CommonUtil;
import app.util.ResourceUtils;
import app.util.SharedPrefs;

import com.app.lanjing.R;
import com.google.gson.Gson;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.sns.Post;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CacheDirs;
import util.ToastUtils;

import base.BaseViewModel;

public class PublishSNSViewModel extends BaseViewModel {

    /**
     * Text that submitPost sends. It is set only through setContent here, and submitPost turns a
     * null into an empty string before using it.
     */
    @Deprecated
    public CharSequence content;
    public long newsId; //资讯贴，也就是可以分享资讯的帖子传的id
    /**
     * Every reader checks this for null before calling getValue. It starts as PUBLISH_POST.
     * FORWARD_POST makes updatePublishEnabled always true and is the only kind forwardPost will
     * send.
     */
    @Nullable
    public MutableLiveData<PublishPostType> postType = new MutableLiveData<>(PublishPostType.PUBLISH_POST);

    /**
     * addImage and removeImage change this list in place and then set it again, so observers see
     * each change.
     */
    public MutableLiveData<List<Uri>> imageUris = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> publishEnabled = new MutableLiveData<>();
    /**
     * The name the publish screen's binding reads publishEnabled under.
     */
    public final MutableLiveData<Boolean> canPublish = publishEnabled;
    public final MutableLiveData<Boolean> publishSuccess = new MutableLiveData<>();
    /**
     * Passed to modifyGold by forwardPost. submitting is true from showLoading until hideLoading
     * and blocks a second publish or forward. jumpLink and shareKey are read only by shareNews.
     */
    public long forwardPostId;
    public boolean submitting;
    public String jumpLink;
    public String shareKey;

    public PublishSNSViewModel(@NonNull Application application) {
        super(application);
    }

    public void forwardPost(List<Post.ForwardContent> forwardContentList) {
        if (this.postType == null) return;
        if (this.postType.getValue() != PublishPostType.FORWARD_POST) {
            return;
        }
        if (submitting) {
            return;
        }
        showLoading();
        // The forward list goes as one JSON array string made by Gson, with null as the first
        // argument and forwardPostId as the target.
        super.api.modifyGold(null, new Gson().toJson(forwardContentList), forwardPostId, createPublishCallback());
    }


    public final HttpCallback<GoldModifyData<GoldModify>> createPublishCallback() {
        return new HttpCallback<GoldModifyData<GoldModify>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<GoldModifyData<GoldModify>> response) {
                hideLoading();
                submitting = false;
                // Code 20800 is handled exactly like isSuccess: the draft is cleared and
                // publishSuccess is set.
                if (response.isSuccess() || response.getCode() == 20800) {
                    clearCache(); // 清除缓存
                    publishSuccess.setValue(true);
                    String tips = null;
                    GoldModifyData<GoldModify> data = response.getData();
                    if (data != null && data.getGoldModify() != null) {
                        tips = data.getGoldModify().getTips();
                    }
                    // A missing GoldModify or an empty tips string falls back to the app's own
                    // success text.
                    if (TextUtils.isEmpty(tips)) {
                        tips = ResourceUtils.getString(R.string.msg_publish_sns_success);
                    }
                    ToastUtils.show(tips);
                    return;
                }
                // A reply that is neither success nor 20800 only re-enables the button, so the
                // user can retry. publishSuccess is left unchanged.
                publishEnabled.setValue(true);
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                publishEnabled.setValue(true);
                // Only code 21505 raises showEvent. Every failure re-enables publishing.
                if (code == 21505) {
                    showEvent.setValue(true);
                }
            }
        };
    }


    /**
     * True only when postType exists and holds PUBLISH_POST; null at either level gives false.
     */
    public boolean isPublishPost() {
        return postType != null && postType.getValue() != null && postType.getValue() == PublishPostType.PUBLISH_POST;
    }

    /**
     * Even with no images this goes through the upload chain. uploadImage(0) on an empty list
     * finds 0 <= -1 false and calls submitPost straight away.
     */
    public void publish() {
        if (submitting) return;

        showLoading();
        startImageUpload();
    }

    public void cacheDraft(CharSequence content) {
        // 缓存到sp
        if (content != null) {
            SharedPrefs.getInstance().putString("publish_cache_content", content.toString());
        }
        // Image paths are joined with "|" and the trailing bar is cut off. Two images give "a|b".
        // An empty list stores "". A null content leaves the stored text unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        List<Uri> uris = requireValue(imageUris);
        if (uris.size() > 0) {
            for (int i = 0; i < uris.size(); i++) {
                stringBuilder.append(CacheDirs.getPath(uris.get(i)));
                stringBuilder.append("|");
            }
            SharedPrefs.getInstance().putString("publish_cache_image", stringBuilder.substring(0, stringBuilder.length() - 1));
        } else {
            SharedPrefs.getInstance().putString("publish_cache_image", "");
        }
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setForwardPostId(long forwardPostId) {
        this.forwardPostId = forwardPostId;
    }

    public static enum PublishPostType {
        PUBLISH_POST,
        SHARE_NEWS,
        FORWARD_POST, //转发他人的帖子专用
        ;


        /**
         * Matches the exact enum name, case-sensitive. A null or unknown string returns false.
         */
        public static boolean contains(String postType) {
            for (PublishPostType type : values()) {
                if (type.name().equals(postType)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Deprecated
    public void shareNews(@NonNull CharSequence content) {
        if (jumpLink == null) {
            ToastUtils.show(R.string.share_news_error);
            hideLoading();
            return;
        }

        // -1 means no news id was set, so the id is parsed from jumpLink. If that also gives -1,
        // the share stops with an error toast.
        long newsId = this.newsId != -1 ? this.newsId : DeepLinkRouter.parseNewsId(jumpLink);
        if (newsId == -1) {
            ToastUtils.show(R.string.share_news_error);
            hideLoading();
            return;
        }
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("id", newsId);
        mapParams.put("jump", jumpLink);
        String shareParams = new Gson().toJson(mapParams);
        // Passes 2 as the first argument where submitPost passes 1. It also passes shareKey and
        // the id/jump JSON instead of image URLs.
        super.api.publishPost(2, shareKey, content.toString(), null, shareParams, createPublishCallback());
    }

    public void updatePublishEnabled(CharSequence content, List<Uri> images) {
        if (postType != null && postType.getValue() == PublishPostType.FORWARD_POST) {
            publishEnabled.setValue(true);
            return; //只有转发他人帖的话，必是true
        }
        // Text of only whitespace counts as empty. For example, "  " with no images disables
        // publishing, while "  " with one image enables it.
        boolean contentEmpty = content == null || content.toString().trim().isEmpty();
        boolean hasImages = CommonUtil.isNotEmpty(images);
        this.publishEnabled.setValue(!contentEmpty || hasImages);
    }

    public final void startImageUpload() {
        uploadImage(0);
    }

    /**
     * Keyed by CacheDirs path and never cleared here. A publish retried after a failed upload
     * skips images already uploaded.
     */
    public final Map<String, String> uploadedUrls = new HashMap<>();

    public final void uploadImage(int imageIndex) {
        final List<Uri> imageList = requireValue(imageUris);
        // Each successful upload starts the next index, and the chain ends in submitPost once the
        // index passes the list end, which the picker keeps within MAX_IMAGE_COUNT.
        if (imageIndex <= imageList.size() - 1 && imageIndex < PhotoPickerAdapter.MAX_IMAGE_COUNT) {
            final String key = CacheDirs.getPath(imageList.get(imageIndex));
            // An image already in uploadedUrls is not sent again; the chain moves straight to the
            // next index.
            if (!TextUtils.isEmpty(uploadedUrls.get(key))) {
                uploadImage(imageIndex + 1);
                return;
            }
            super.api.uploadImage(key, new HttpCallback<RespUploadImage>() {
                @Override
                public void onFailure(int code, String message) {
                    hideLoading();
                    publishEnabled.setValue(true);
                }

                @Override
                public void onSuccess(@NonNull HttpResponse<RespUploadImage> response) {
                    if (response.isSuccess() && response.getData() != null) {
                        uploadedUrls.put(key, response.getData().getImageUrl());
                        uploadImage(imageIndex + 1);
                    } else {
                        hideLoading();
                        publishEnabled.setValue(true);
                    }
                }
            });
        } else {
            submitPost();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Disables publishing while loading. hideLoading only clears submitting, so each failure
        // path re-enables publishEnabled itself.
        submitting = true;
        publishEnabled.setValue(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        submitting = false;
    }

    public void addImage(Uri uri) {
        requireValue(imageUris).add(uri);
        imageUris.setValue(requireValue(imageUris));
    }

    public void removeImage(int imageIndex) {
        final List<Uri> imageList = requireValue(imageUris);
        // An index at or past the list size is ignored.
        if (imageList.size() > imageIndex) {
            imageList.remove(imageIndex);
            imageUris.setValue(imageList);
        }
    }

    public void clearCache() {
        SharedPrefs.getInstance().putString("publish_cache_content", "");
        SharedPrefs.getInstance().putString("publish_cache_image", "");
    }

    public final void submitPost() {
        if (content == null) {
            content = "";
        }
        List<String> imageUrls = new ArrayList<>();
        final List<Uri> uris = requireValue(this.imageUris);
        for (Uri uri : uris) {
            final String key = CacheDirs.getPath(uri);
            // URLs are collected in the same order as imageUris, by looking up each image's path
            // in uploadedUrls.
            imageUrls.add(uploadedUrls.get(key));
        }
        // This check runs after all uploads and uses the untrimmed text, while the request sends
        // the text trimmed.
        if (TextUtils.isEmpty(content) && uris.isEmpty()) {
            ToastUtils.show(R.string.error_publish_sns_no_content);
            hideLoading();
            return;
        }
        super.api.publishPost(1, null, content.toString().trim(), imageUrls, null, createPublishCallback());
    }
}
