/*
 * Generic DataList page adding last_id and last_time, which arrive as strings and are kept as
 * received. The Long getters convert them through CommonUtil.parseLongOrZero on every call,
 * without caching the result.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

import app.util.CommonUtil;

public class RespDataList<T> extends DataList<T> {
  @SerializedName("last_id")
  private String lastId;

  @SerializedName("last_time")
  private String lastTime;

  public String getLastId() {
    return lastId;
  }

  public long getLastIdLong() {
    return CommonUtil.parseLongOrZero(lastId);
  }

  public String getLastTime() {
    return lastTime;
  }

  public long getLastTimeLong() {
    return CommonUtil.parseLongOrZero(lastTime);
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }

  public void setLastTime(String lastTime) {
    this.lastTime = lastTime;
  }
}
