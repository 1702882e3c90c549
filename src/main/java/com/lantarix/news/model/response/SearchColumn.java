/*
 * Page of News items with search paging fields: a has flag, last_id and last_time as longs,
 * refresh_type and total. equals and hashCode use exactly these five fields and never consult
 * DataList state, so two pages with different items but the same paging values are equal.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

import java.util.Objects;

public class SearchColumn extends DataList<News> {
  private boolean isHas;

  @SerializedName("last_id")
  private long lastId;

  @SerializedName("refresh_type")
  private int refreshType;
  @SerializedName("total")
  private int total;
  @SerializedName("last_time")
  private long lastTime;

  /**
   * The getClass check means a subclass instance never equals a SearchColumn, even with equal
   * fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchColumn that = (SearchColumn) o;
    return getLastId() == that.getLastId()
      && getRefreshType() == that.getRefreshType()
      && getTotal() == that.getTotal()
      && getLastTime() == that.getLastTime()
      && isHas() == that.isHas();
  }

  public long getLastId() {
    return lastId;
  }

  public long getLastTime() {
    return lastTime;
  }

  public int getRefreshType() {
    return refreshType;
  }

  public int getTotal() {
    return total;
  }

  /**
   * Hashes the same five values equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getLastId(), getRefreshType(), getTotal(), getLastTime(), isHas());
  }

  public boolean isHas() {
    return isHas;
  }

  public void setHas(boolean has) {
    isHas = has;
  }

  public void setLastId(long lastId) {
    this.lastId = lastId;
  }

  public void setLastTime(long lastTime) {
    this.lastTime = lastTime;
  }

  public void setRefreshType(int refreshType) {
    this.refreshType = refreshType;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
