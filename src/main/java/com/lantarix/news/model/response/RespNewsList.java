/*
 * Holds a page of News items with the extra feed data read from the same reply: a news count,
 * last_id and last_time strings, banners, a flash block, hot search words, a topic item and a
 * config block. Most getters replace a missing value with an empty list or a default object and
 * store it, so repeated calls return one instance.
 */
package com.lantarix.news.model.response;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CommonUtil;

public class RespNewsList extends DataList<News> {
  @SerializedName("news_count")
  private int newsCount;

  @SerializedName("last_id")
  private String lastId;

  @SerializedName("last_time")
  private String lastTime;

  @SerializedName("banner_list")
  private List<NewsBanner> bannerList;

  @SerializedName("newsflash")
  private NewsFlash newsFlash;

  @SerializedName("search_word_list")
  private List<String> searchHotKeywordList;

  @SerializedName("topic")
  private News topicTop;

  @SerializedName("system_config")
  private GlobalConfig globalConfig;

  @Expose(serialize = false, deserialize = false)
  private List<NewsChannel> subChannelList;

  /**
   * Collections.emptyList() is immutable, so adding to the returned list fails when the reply had
   * no banner_list; getSearchHotKeywordList stores a mutable ArrayList instead.
   */
  @NonNull
  public List<NewsBanner> getBannerList() {
    if (this.bannerList == null) {
      this.bannerList = Collections.emptyList();
    }

    return this.bannerList;
  }

  /**
   * The created default stays in the field, so changes made to it through setQingmingMode persist
   * across calls.
   */
  @NonNull
  public GlobalConfig getGlobalConfig() {
    if (this.globalConfig == null) {
      this.globalConfig = new GlobalConfig();
    }

    return this.globalConfig;
  }

  public String getLastId() {
    return lastId;
  }

  public String getLastTime() {
    return lastTime;
  }

  public int getNewsCount() {
    return newsCount;
  }

  @NonNull
  public NewsFlash getNewsFlash() {
    if (this.newsFlash == null) {
      this.newsFlash = new NewsFlash();
    }

    return this.newsFlash;
  }

  @NonNull
  public List<String> getSearchHotKeywordList() {
    if (this.searchHotKeywordList == null) {
      this.searchHotKeywordList = new ArrayList<>();
    }

    return this.searchHotKeywordList;
  }

  /**
   * Same immutable empty fallback as getBannerList.
   */
  @NonNull
  public List<NewsChannel> getSubChannelList() {
    if (this.subChannelList == null) {
      this.subChannelList = Collections.emptyList();
    }

    return this.subChannelList;
  }

  /**
   * Unlike the other object getters, no default is created, so this returns null when the reply
   * had no topic.
   */
  public News getTopicTop() {
    return topicTop;
  }

  public void setBannerList(List<NewsBanner> bannerList) {
    this.bannerList = bannerList;
  }

  public RespNewsList setGlobalConfig(GlobalConfig globalConfig) {
    this.globalConfig = globalConfig;
    return this;
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }

  public void setLastTime(String lastTime) {
    this.lastTime = lastTime;
  }

  public void setNewsCount(int newsCount) {
    this.newsCount = newsCount;
  }

  public RespNewsList setNewsFlash(NewsFlash newsFlash) {
    this.newsFlash = newsFlash;
    return this;
  }

  public RespNewsList setSearchHotKeywordList(List<String> searchHotKeywordList) {
    this.searchHotKeywordList = searchHotKeywordList;
    return this;
  }

  public void setSubChannelList(List<NewsChannel> subChannelList) {
    this.subChannelList = subChannelList;
  }

  public void setTopicTop(News topicTop) {
    this.topicTop = topicTop;
  }

  @Keep
  public static class GlobalConfig {
    /**
     * Boxed so an absent is_gray stays null rather than 0; getQingmingMode returns it as is, and
     * enableQingmingMode passes it to CommonUtil.isOne.
     */
    @SerializedName("is_gray")
    private Integer qingmingMode;

    public boolean enableQingmingMode() {
      return CommonUtil.isOne(this.qingmingMode);
    }

    @Nullable
    public Integer getQingmingMode() {
      return qingmingMode;
    }

    public GlobalConfig setQingmingMode(Integer qingmingMode) {
      this.qingmingMode = qingmingMode;
      return this;
    }
  }

  @Keep
  public static class NewsFlash {
    /**
     * A primitive int, so a reply without is_switch leaves 0 here.
     */
    @SerializedName("is_switch")
    private int enable;

    private List<News> list;

    public int getEnable() {
      return enable;
    }

    @NonNull
    public List<News> getList() {
      // Creates and stores a mutable list, so items added to the returned list stay in this
      // NewsFlash.
      if (this.list == null) {
        this.list = new ArrayList<>();
      }

      return this.list;
    }

    public boolean isEnable() {
      return CommonUtil.isOne(this.enable);
    }

    public NewsFlash setEnable(int enable) {
      this.enable = enable;
      return this;
    }

    public NewsFlash setList(List<News> list) {
      this.list = list;
      return this;
    }
  }
}
