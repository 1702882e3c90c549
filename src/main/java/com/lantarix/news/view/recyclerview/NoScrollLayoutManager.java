/*
 * Lays items out in a line like LinearLayoutManager, but reports neither axis as scrollable, so
 * the RecyclerView never scrolls itself whatever orientation the constructor is given.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 不滚动的LinearLayoutManager: 列表嵌在可滚动的父布局里时, 由父布局滚动
 */
public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false here and in canScrollHorizontally stops the list from scrolling in
        // either direction.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
