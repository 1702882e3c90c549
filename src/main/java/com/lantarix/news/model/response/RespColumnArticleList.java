/*
 * Page of News items on top of DataList, adding an integer count and the last_id string; both are
 * read and written directly.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

public class RespColumnArticleList extends DataList<News> {
  private int count;

  @SerializedName("last_id")
  private String lastId;

  public int getCount() {
    return count;
  }

  public String getLastId() {
    return lastId;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }
}
