/*
 * Holds the two view-type codes that tell received and sent chat rows apart in a RecyclerView,
 * plus a source-only marker annotation for them.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 聊天界面的常量类
 */
public class ChatConstants {

    public static final int VIEW_TYPE_RECEIVED = 10;
    public static final int VIEW_TYPE_SENT = 20;

    /**
     * RecyclerView item view type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatItemViewType {
    }

}
