/*
 * Holds the three sections of a topic page, each read by Gson under the key on its field, and
 * hands them out by type. Each getter puts an empty RespNewsList in place of a missing section and
 * keeps it, so callers never get null.
 */
package com.lantarix.news.model.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a topic's content (api/v2/topic/content/{id}): news, videos and flash news, each
 * with its own cursors, under the same keys as TopicDetail.
 */
public class RespTopicNewsData {
  @SerializedName("video")
  private RespNewsList videos;
  @SerializedName("news")
  private RespNewsList news;
  @SerializedName("newsflash")
  private RespNewsList newsFlash;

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

  /**
   * 1: news, 2: newsflash, anything else: videos (as TopicDetail.getDataList).
   */
  public RespNewsList getDataList(int type) {
    // Example: type 1 gives news and 2 gives flash news, while 0 or 3 fall through to videos.
    switch (type) {
      case 1:
        return getNews();
      case 2:
        return getNewsFlash();
    }
    return getVideos();
  }
}
