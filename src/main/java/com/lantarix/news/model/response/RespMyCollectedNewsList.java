/*
 * Page of News items adding an integer flag and last_time; unlike RespDataList, last_time here is
 * read by Gson straight into a long.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

public class RespMyCollectedNewsList extends DataList<News> {
  private int flag;
  @SerializedName("last_time")
  private long lastTime;

  public int getFlag() {
    return flag;
  }

  public long getLastTime() {
    return lastTime;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public void setLastTime(long lastTime) {
    this.lastTime = lastTime;
  }
}
