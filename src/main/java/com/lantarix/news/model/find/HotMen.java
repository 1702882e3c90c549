/*
 * Represents a recommended author read from JSON, together with their latest articles. Helpers
 * check an article before display and read the follow state. Equality and hashing cover only id,
 * avatar, nickname, user type and the follow flag, not the article list or count.
 */
package com.lantarix.news.model.find;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtil;

public class HotMen {

    @SerializedName("latest_news")
    private List<Article> article;
    @SerializedName("count")
    private String        articleCount;
    /**
     * Accepts "avatar_url" or "avatar" on input. In the same way, userType accepts "ukind" or
     * "ukind_code".
     */
    @SerializedName(alternate = "avatar", value = "avatar_url")
    private String        avatarUrl;
    private long          id;
    @SerializedName("is_focus")
    private int           isFocus;
    @SerializedName("nickname")
    private String        nickName;
    @SerializedName(alternate = "ukind_code", value = "ukind")
    private String        userType;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HotMen hotMen = (HotMen) object;
        return getId() == hotMen.getId() && Objects.equals(getAvatarUrl(), hotMen.getAvatarUrl()) && Objects.equals(
                getNickName(), hotMen.getNickName()) && Objects.equals(getUserType(),
                hotMen.getUserType()) && getIsFocus() == hotMen.getIsFocus();
    }

    /**
     * Replaces a missing list with an empty one and keeps it, so callers can loop without a null
     * check and later calls return the same list.
     */
    public List<Article> getArticle() {
        if (article == null) {
            article = new ArrayList<>();
        }
        return article;
    }

    /**
     * Appends the fixed suffix " 篇文章" to the raw count string, so a count of "12" becomes "12
     * 篇文章".
     */
    public String getArticleCount() {
        return articleCount + " 篇文章";
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getId() {
        return id;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserType() {
        return userType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getAvatarUrl(), getNickName(), getUserType(), getIsFocus());
    }

    /**
     * A null article gives false; otherwise the answer comes from Article.isDataValid.
     */
    public boolean isArticleValid(Article article) {
        return article != null ? article.isDataValid() : false;
    }

    /**
     * Passes the follow flag to CommonUtil.isZero, so the result depends entirely on that helper.
     */
    public boolean isNotSubscribed() {
        return CommonUtil.isZero(getIsFocus());
    }

    public void setArticle(List<Article> article) {
        this.article = article;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public static class Article {

        private long   id;
        private String img;
        private String jump;
        private String title;

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getJump() {
            return jump;
        }

        public String getTitle() {
            return title;
        }

        /**
         * True only when id is positive and img, title and jump are all non-empty. For example, an
         * id of 0 or an empty title fails even when every other field is set.
         */
        public boolean isDataValid() {
            return id > 0 && !TextUtils.isEmpty(getImg()) && !TextUtils.isEmpty(getTitle()) && !TextUtils.isEmpty(
                    getJump());
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
