/*
 * A plain data holder for one share action, filled by Gson from a page's JSON or built with
 * setters before sharing. The platform travels as a string, and SharePlatform.of turns it back
 * into an enum constant. The bitmap is the only field that never goes through JSON; a caller that
 * shares an image must set it in code. The poster, author, avatar and image fields only matter
 * when the poster path is taken, and their defaults (false, 0, null) mean no poster data.
 */
package com.app.lanjing.lib.share;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * What one share carries: a web link (url, title, content, thumb), or a bitmap, for the platform
 * named by {@link SharePlatform#getValue()}. Pages hand it over as JSON, so the field names are
 * the JSON keys. The poster fields feed the news poster (NewsCard).
 */
public class ShareInfo {
    /**
     * Kept as the raw string, so a value no SharePlatform knows is still stored; SharePlatform.of
     * returns null for it.
     */
    private String platform;
    private String title;
    private String content;
    private String url;
    private String thumb;
    /**
     * transient makes Gson skip this field in both directions, so a share built from JSON always
     * starts with a null bitmap.
     */
    private transient Bitmap bitmap;
    private String newId;
    /**
     * Defaults to 0 when the JSON has no newsType key.
     */
    private int newsType;
    /**
     * Defaults to false, so a page that sends no posterEnable key gets no poster.
     */
    private boolean posterEnable;
    private String posterHeaderImage;
    private String posterAppDesc;
    /**
     * Boxed, with a default of 0L for a missing key; an explicit JSON null makes Gson store null,
     * so callers that unbox it must check first.
     */
    private Long publishTime = 0L;
    private String author;
    private String avatar;
    private String deepImage;
    private String shallowImage;

    public enum SharePlatform {
        WECHAT("wechat"),
        WECHAT_MOMENT("wechatMoment"),
        WEIBO("weibo"),
        QQ("qq"),
        SAVE_PIC("savePic"),
        SHARE_POSTER("sharePoster"),
        BLUE_WHALE("blueWhale");

        private final String value;

        SharePlatform(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in order and needs an exact, case-sensitive match: "wechatMoment"
         * gives WECHAT_MOMENT, while "WeChat" or "" gives null. A null argument also gives null,
         * because value.equals(null) is false.
         */
        @Nullable
        public static SharePlatform of(@Nullable String value) {
            for (SharePlatform platform : values()) {
                if (platform.value.equals(value)) {
                    return platform;
                }
            }
            return null;
        }
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public boolean isPosterEnable() {
        return posterEnable;
    }

    public void setPosterEnable(boolean posterEnable) {
        this.posterEnable = posterEnable;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public void setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
    }

    public String getPosterAppDesc() {
        return posterAppDesc;
    }

    public void setPosterAppDesc(String posterAppDesc) {
        this.posterAppDesc = posterAppDesc;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeepImage() {
        return deepImage;
    }

    public void setDeepImage(String deepImage) {
        this.deepImage = deepImage;
    }

    public String getShallowImage() {
        return shallowImage;
    }

    public void setShallowImage(String shallowImage) {
        this.shallowImage = shallowImage;
    }
}
