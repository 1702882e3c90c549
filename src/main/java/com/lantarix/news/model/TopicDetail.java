/*
 * TopicDetail is a News item that also carries three RespNewsList buckets: videos, news and
 * newsflash. Each setter stores the given list and then inserts this detail at its front. Each
 * getter creates an empty bucket on first access, so callers never see null. getDataList chooses a
 * bucket by an app id.
 */
package com.lantarix.news.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.response.RespNewsList;

import java.util.Objects;

public class TopicDetail extends News {
    /**
     * Gson fills these three fields directly from "video", "news" and "newsflash". That path skips
     * the setters, so lists built from JSON do not get this detail prepended.
     */
    @SerializedName("video")
    RespNewsList videos;
    @SerializedName("news")
    RespNewsList news;
    @SerializedName("newsflash")
    RespNewsList newsFlash;

    /**
     * The list is stored first and then read back through getVideos, so the insert at index 0 goes
     * into the given list itself. For example, a list [a, b] becomes [this, a, b].
     */
    public void setVideos(RespNewsList newsList) {
        videos = newsList;
        getVideos().getList().add(0, this);
    }

    public void setNews(RespNewsList newsList) {
        news = newsList;
        getNews().getList().add(0, this);
    }

    public void setNewsFlash(RespNewsList newsList) {
        newsFlash = newsList;
        getNewsFlash().getList().add(0, this);
    }

    /**
     * Lazy creation means a detail whose JSON lacked "video" still returns a usable empty
     * RespNewsList, and that instance is kept for later calls.
     */
    @NonNull
    public RespNewsList getVideos() {
        if (videos == null) {
            videos = new RespNewsList();
        }
        return videos;
    }

    @NonNull
    public RespNewsList getNews() {
        if (news == null) {
            news = new RespNewsList();
        }
        return news;
    }

    @NonNull
    public RespNewsList getNewsFlash() {
        if (newsFlash == null) {
            newsFlash = new RespNewsList();
        }
        return newsFlash;
    }

    // 1: news, 2: newsflash, anything else: videos
    public RespNewsList getDataList(int appId) {
        // The switch has no default branch, so every id other than 1 or 2 falls through to the
        // videos bucket.
        switch (appId) {
            case 1:
                return getNews();
            case 2:
                return getNewsFlash();
        }
        return getVideos();
    }

    /**
     * Equality first requires the News part to be equal through super.equals, then compares the
     * three raw bucket fields, where null only matches null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TopicDetail detail = (TopicDetail) o;
        return Objects.equals(videos, detail.videos) &&
                Objects.equals(news, detail.news) &&
                Objects.equals(newsFlash, detail.newsFlash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), videos, news, newsFlash);
    }
}
