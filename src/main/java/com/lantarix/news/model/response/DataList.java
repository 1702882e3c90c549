/*
 * Wraps a generic list answer. getList puts an empty list in place of a missing or null one and
 * keeps it, so items added to it stay.
 */
package com.lantarix.news.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A list answer: the items under "list". getList never returns null.
 */
public class DataList<T> {
  private List<T> list;

  public List<T> getList() {
    if (list == null) {
      list = new ArrayList<>();
    }
    return list;
  }

  public void setList(List<T> list) {
    this.list = list;
  }
}
