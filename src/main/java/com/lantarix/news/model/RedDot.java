/*
 * Holds unread counts that Gson reads from the sync answer. Fields without an annotation take the
 * key of their own name, and a missing count stays 0.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Unread counts from api/v1/reddot/sync.
 */
public class RedDot {
    private int comment;
    @SerializedName("friend_notice")
    private int friendNotice;
    private int like;
    private int tweet;
    private MessageDot message;

    public int getComment() {
        return comment;
    }

    public int getFriendNotice() {
        return friendNotice;
    }

    public int getLike() {
        return like;
    }

    public int getTweet() {
        return tweet;
    }

    /**
     * Never null.
     */
    public MessageDot getMessage() {
        // Creates and keeps an empty MessageDot when the answer had none, so later calls return
        // that same object.
        if (message == null) {
            message = new MessageDot();
        }
        return message;
    }

    /**
     * Private messages: the users who sent unread ones.
     */
    public static class MessageDot {
        @SerializedName("from_uid_list")
        private List<Long> fromUidList;

        public boolean isAvailable() {
            return fromUidList != null && !fromUidList.isEmpty();
        }

        public List<Long> getFromUidList() {
            // A missing list gives a new empty list on each call, and it is not stored, so adding
            // to it changes nothing here.
            return fromUidList == null ? new ArrayList<>() : fromUidList;
        }
    }
}
