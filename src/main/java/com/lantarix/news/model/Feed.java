/*
 * Wraps one item of a mixed feed whose content_type selects the payload that matters: news, flash
 * news, video or recommended topics, plus optional subscription data. getViewType maps that type
 * to a list layout code, and for plain news it also uses the news payload's own view type. The
 * three News getters never return null and set time display type 1 on every call. The availability
 * checks rely on this when they test for a non-empty id.
 */
package com.lantarix.news.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * {
 * "content_type":3, //数据类型 1资讯 2快讯 3视频 4话题
 * "news_data":{}, //新闻数据
 * "info":{},  //订阅数据
 * "recommend_topics":[], //推荐话题
 * "video_data":{}, //视频数据
 * "news_flash_data":{} //快讯数据
 * }
 */
public class Feed {
    @SerializedName(value = "news_data")
    private News newsModel;
    @SerializedName(value = "video_data")
    private News videoModel;
    @SerializedName(value = "news_flash_data")
    private News newsFlashModel;
    // 推荐的话题
    @SerializedName(value = "recommend_topics")
    private List<Topic> topics;
    @SerializedName(value = "info")
    private Subscription subscription;
    /**
     * Compared against the FeedConstants values in getViewType.
     */
    @SerializedName(value = "content_type")
    private int subType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Feed feed = (Feed) o;
        return subType == feed.subType &&
                Objects.equals(newsModel, feed.newsModel) &&
                Objects.equals(videoModel, feed.videoModel) &&
                Objects.equals(newsFlashModel, feed.newsFlashModel) &&
                Objects.equals(topics, feed.topics) &&
                Objects.equals(subscription, feed.subscription);
    }

    /**
     * Creates and stores an empty News when the block was absent, then sets its time display type
     * to 1 on every call. Because equals and hashCode read the raw fields, calling this can change
     * their result.
     */
    public News getNewsFlashModel() {
        if (newsFlashModel == null) {
            newsFlashModel = new News();
        }
        newsFlashModel.setTimeDisplayType(1);
        return newsFlashModel;
    }

    public News getNewsModel() {
        if (newsModel == null) {
            newsModel = new News();
        }
        newsModel.setTimeDisplayType(1);
        return newsModel;
    }

    public int getSubType() {
        return subType;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to it does not change the
     * feed.
     */
    public List<Topic> getTopics() {
        return topics == null ? new ArrayList<>() : topics;
    }

    public News getVideoModel() {
        if (videoModel == null) {
            videoModel = new News();
        }
        videoModel.setTimeDisplayType(1);
        return videoModel;
    }

    /**
     * Flash maps to 5, video to 10 and topics to 6. News and unknown types keep the news payload's
     * view type if it is 2 or 3, else use 1. For example, type 1 with news view type 4 gives 1,
     * and with 3 gives 3.
     */
    @SuppressLint("SwitchIntDef")
    public int getViewType() {
        int viewType;
        switch (getSubType()) {
            case FeedConstants.DATA_TYPE_FLASH:
                viewType = 5;
                break;
            case FeedConstants.DATA_TYPE_VIDEO:
                viewType = 10;
                break;
            case FeedConstants.DATA_TYPE_TOPICS:
                viewType = 6;
                break;
            default:
                // 资讯只保留类型 2 和 3，其余按默认类型 1 显示
                int newsViewType = getNewsModel().getViewType();
                viewType = newsViewType == 2 || newsViewType == 3 ? newsViewType : 1;
                break;
        }
        return viewType;
    }


    /**
     * An absent block becomes an empty News in the getter, so its empty id makes this false.
     */
    public boolean isFlashAvailable() {
        return !TextUtils.isEmpty(getNewsFlashModel().getId());
    }

    public boolean isNewsAvailable() {
        return !TextUtils.isEmpty(getNewsModel().getId());
    }

    public boolean isVideoAvailable() {
        return !TextUtils.isEmpty(getVideoModel().getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(subType, newsModel, videoModel, newsFlashModel, topics, subscription);
    }

    public void setNewsFlashModel(News newsFlashModel) {
        this.newsFlashModel = newsFlashModel;
    }

    public void setNewsModel(News newsModel) {
        this.newsModel = newsModel;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public void setVideoModel(News videoModel) {
        this.videoModel = videoModel;
    }

    /**
     * Values of content_type; DATA_TYPE_NEWS has no case of its own and is handled by the default
     * branch.
     */
    public static class FeedConstants {
        static final int DATA_TYPE_NEWS = 1;
        static final int DATA_TYPE_FLASH = 2;
        static final int DATA_TYPE_VIDEO = 3;
        static final int DATA_TYPE_TOPICS = 4;
    }
}
