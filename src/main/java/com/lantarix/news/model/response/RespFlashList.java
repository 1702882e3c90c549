/*
 * Extends RespDataList with the search_word_list strings from the JSON; the getter returns the
 * field as stored, so it may be null.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespFlashList<T> extends RespDataList<T> {
  @SerializedName("search_word_list")
  private List<String> searchHotKeywordList;

  public List<String> getSearchHotKeywordList() {
    return searchHotKeywordList;
  }

  public void setSearchHotKeywordList(List<String> searchHotKeywordList) {
    this.searchHotKeywordList = searchHotKeywordList;
  }
}
