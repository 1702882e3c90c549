/*
 * Carries a gold balance and one page of history entries; unlike DataList, getList returns null
 * when the answer has no list.
 */
package com.lantarix.news.model;

import java.util.List;

/**
 * The gold balance and one page of its history (api/v1/wealth/history).
 */
public class WealthHistory {
    private long gold;
    private List<WealthHistoryItem> list;

    public long getGold() {
        return gold;
    }

    public List<WealthHistoryItem> getList() {
        return list;
    }
}
