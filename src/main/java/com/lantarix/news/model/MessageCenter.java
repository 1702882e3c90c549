/*
 * A mutable holder for the three unread counts; each can be set on its own or all reset together.
 */
package com.lantarix.news.model;

/**
 * The unread counts shown on the message center's three entries.
 */
public class MessageCenter {
    private int likesCount;
    private int friendMessagesCount;
    private int friendNotificationsCount;

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getFriendMessagesCount() {
        return friendMessagesCount;
    }

    public void setFriendMessagesCount(int friendMessagesCount) {
        this.friendMessagesCount = friendMessagesCount;
    }

    public int getFriendNotificationsCount() {
        return friendNotificationsCount;
    }

    public void setFriendNotificationsCount(int friendNotificationsCount) {
        this.friendNotificationsCount = friendNotificationsCount;
    }

    /**
     * Resets all three counts together, so every entry reads zero until the next update.
     */
    public void clear() {
        likesCount = 0;
        friendMessagesCount = 0;
        friendNotificationsCount = 0;
    }
}
