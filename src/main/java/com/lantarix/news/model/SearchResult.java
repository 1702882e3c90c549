/*
 * Holds one search response, which Gson reads from the news, authors, videos, newsflash and topics
 * keys into five lists. Each per-category check, and the overall isEmpty, goes through
 * CommonUtil.isEmpty. Four of the getters replace a missing list with a new empty one that is
 * stored in the field, so items added to it are still there on the next read.
 */
package com.lantarix.news.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtil;

public class SearchResult {

    @SerializedName("news")
    private List<News> articles;
    @SerializedName("authors")
    private List<User> authors;
    @SerializedName("videos")
    private List<News> videos;
    @SerializedName("newsflash")
    private List<News> flashNews;
    @SerializedName("topics")
    private List<News> topicsNews;

    public boolean authorsIsEmpty() {
        return CommonUtil.isEmpty(getAuthors());
    }

    public boolean flashNewsIsEmpty() {
        return CommonUtil.isEmpty(getFlashNews());
    }

    public List<News> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    @NonNull
    public List<User> getAuthors() {
        if (authors == null) {
            authors = new ArrayList<>();
        }
        return authors;
    }

    public List<News> getFlashNews() {
        if (flashNews == null) {
            flashNews = new ArrayList<>();
        }
        return flashNews;
    }

    /**
     * Unlike the other four getters, this one returns the field as it is, so it can be null when
     * the response has no topics key.
     */
    public List<News> getTopicsNews() {
        return topicsNews;
    }

    public List<News> getVideos() {
        if (videos == null) {
            videos = new ArrayList<>();
        }
        return videos;
    }

    /**
     * True only when all five categories are empty; a response with one author and nothing else
     * gives false.
     */
    public boolean isEmpty() {
        return newsIsEmpty() && videosIsEmpty() && authorsIsEmpty() && flashNewsIsEmpty() && topicIsEmpty();
    }

    public boolean newsIsEmpty() {
        return CommonUtil.isEmpty(getArticles());
    }

    public void setArticles(List<News> articles) {
        this.articles = articles;
    }

    public void setAuthors(List<User> authors) {
        this.authors = authors;
    }

    public void setFlashNews(List<News> flashNews) {
        this.flashNews = flashNews;
    }

    public void setTopicsNews(List<News> topicsNews) {
        this.topicsNews = topicsNews;
    }

    public void setVideos(List<News> videos) {
        this.videos = videos;
    }

    public boolean topicIsEmpty() {
        return CommonUtil.isEmpty(getTopicsNews());
    }

    public boolean videosIsEmpty() {
        return CommonUtil.isEmpty(getVideos());
    }
}
