/*
 * Carries the share data of one item as Gson reads it from the server, and converts it into a
 * ShareInfo through createShareInfo. Several getters supply fallbacks on read: a fixed default
 * title and description when those strings are empty, a new PosterInfo stored on first access, a
 * throwaway User when none was sent, and an empty string for a missing deep image. The two nested
 * classes hold the poster's app text and a pair of default poster images.
 */
package com.lantarix.news.model;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.annotations.SerializedName;

import app.util.CommonUtil;

public class Share {

    @SerializedName("share_url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("share_img")
    private String thumb;
    @SerializedName("create_time")
    private Long createTime;
    @SerializedName("user_info")
    private User user;
    @SerializedName("news_type")
    private int newsType;

    /**
     * Kept as the raw string from the server; createShareInfo turns it into a boolean with
     * CommonUtil.isStringOne.
     */
    @SerializedName("is_share_poster")
    private String posterEnable;
    @SerializedName("share_poster")
    private PosterInfo posterInfo;

    @SerializedName("hun_default_img")
    private HunNewsPosterImage hunNewPosterImage;

    @Keep
    public static class HunNewsPosterImage {
        @SerializedName("shallow_image")
        private String shallowImage;
        @SerializedName("deep_image")
        private String deepImage;

        /**
         * Maps a null deep image to an empty string; the shallow image getter has no such fallback
         * and can return null.
         */
        public String getDeepImage() {
            return deepImage == null ? "" : deepImage;
        }

        public String getShallowImage() {
            return shallowImage;
        }

        public void setDeepImage(String deepImage) {
            this.deepImage = deepImage;
        }

        public void setShallowImage(String shallowImage) {
            this.shallowImage = shallowImage;
        }
    }

    @Keep
    public static class PosterInfo {
        @SerializedName("app_desc")
        private String appDesc;

        public String getAppDesc() {
            return appDesc;
        }

        public PosterInfo setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }
    }

    @SerializedName("top_image")
    private String posterHeaderImage;
    @SerializedName("top_image_thumb")
    private String posterHeaderImageThumb;

    /**
     * Copies each value through its getter so the fallbacks apply, which means title, content,
     * poster description, author and avatar are read from non-null holders even when the server
     * omitted them. The two poster images are copied only when hun_default_img was present;
     * otherwise setDeepImage and setShallowImage are not called.
     */
    @NonNull
    public ShareInfo createShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setContent(getContent());
        shareInfo.setThumb(getThumb());
        shareInfo.setTitle(getTitle());
        shareInfo.setUrl(getUrl());
        shareInfo.setPosterEnable(CommonUtil.isStringOne(posterEnable));
        shareInfo.setPosterHeaderImage(getPosterHeaderImage());
        shareInfo.setPosterAppDesc(getPosterInfo().getAppDesc());
        shareInfo.setPublishTime(getCreateTime());
        // getUser is called twice here, and when user is null each call builds a separate empty
        // User, so the nickname and the avatar come from two different default objects.
        shareInfo.setAuthor(getUser().getNickName());
        shareInfo.setAvatar(getUser().getAvatar());
        shareInfo.setNewsType(getNewsType());
        if (getHunNewPosterImage() != null) {
            shareInfo.setDeepImage(getHunNewPosterImage().getDeepImage());
            shareInfo.setShallowImage(getHunNewPosterImage().getShallowImage());
        }
        return shareInfo;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "星海资讯记者信息平台是针对中国大陆财经记者和编辑，" +
                "行业专家，以及企业和机构新闻发言人开放的交流平台。" : content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public HunNewsPosterImage getHunNewPosterImage() {
        return hunNewPosterImage;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getPosterEnable() {
        return posterEnable;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public String getPosterHeaderImageThumb() {
        return posterHeaderImageThumb;
    }

    /**
     * Stores the created PosterInfo in the field, so a value set on the returned object persists;
     * getUser, by contrast, does not store its default.
     */
    @NonNull
    public PosterInfo getPosterInfo() {
        if (posterInfo == null) {
            posterInfo = new PosterInfo();
        }
        return posterInfo;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "星海资讯" : title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns a new User on every call while the field is null and never keeps it, so changes made
     * to the returned object are lost.
     */
    public User getUser() {
        return user == null ? new User() : user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHunNewPosterImage(HunNewsPosterImage hunNewPosterImage) {
        this.hunNewPosterImage = hunNewPosterImage;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public Share setPosterEnable(String posterEnable) {
        this.posterEnable = posterEnable;
        return this;
    }

    public Share setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
        return this;
    }

    public Share setPosterHeaderImageThumb(String posterHeaderImageThumb) {
        this.posterHeaderImageThumb = posterHeaderImageThumb;
        return this;
    }

    public Share setPosterInfo(PosterInfo posterInfo) {
        this.posterInfo = posterInfo;
        return this;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
