/*
 * A Gson-built row of the message center's conversation list. Equality covers id, content, time,
 * sender and unread, so a list diff sees a row change when any of these change. setUnread lets the
 * app mark a row read on the device.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One conversation row of the message center (api/v1/messages): the last message from a user.
 */
public class Message {
    private String id;
    private String content;
    @SerializedName("create_time_show")
    private String formatTime;
    @SerializedName("from_uid")
    private long fromUserId;
    /**
     * 1 while the conversation has unread messages.
     */
    private int unread;
    /**
     * Not part of equals or hashCode, so two rows that differ only in user_info compare equal.
     */
    @SerializedName("user_info")
    private User user;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public User getUser() {
        return user;
    }

    public boolean isMsgUnRead() {
        // Only exactly 1 counts as unread; 0 or any other value reads as read.
        return unread == 1;
    }

    /**
     * Changing this changes equals and hashCode, so a list diff treats the row as updated.
     */
    public void setUnread(int unread) {
        this.unread = unread;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Message message = (Message) o;
        return fromUserId == message.fromUserId && unread == message.unread && Objects.equals(id, message.id)
                && Objects.equals(content, message.content) && Objects.equals(formatTime, message.formatTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content, formatTime, fromUserId, unread);
    }
}
