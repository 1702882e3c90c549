/*
 * Holds one chat message as parsed by Gson: message id, raw and preformatted times, sender and
 * receiver ids, and the attached user data. getViewType sorts messages into two list layouts by
 * comparing the attached user with the signed-in user from SessionManager. All setters return
 * this, so a record can be built in one chained expression.
 */
package com.lantarix.news.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import app.session.SessionManager;

import java.util.Objects;

public class ChatRecord {
    private String content;

    /**
     * Preformatted time text from "create_time_show"; getDisplayTime and getFormatTime both return
     * it.
     */
    @SerializedName(value = "create_time_show")
    private String formatTime;

    @SerializedName(value = "from_uid")
    private long fromUserId;

    @SerializedName(value = "mid")
    private long id;

    @SerializedName(value = "create_time")
    private long time;

    @SerializedName(value = "to_uid")
    private long toUserId;

    @SerializedName(value = "user_info")
    private User user;

    public String getContent() {
        return content;
    }

    public String getDisplayTime() {
        return formatTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public long getToUserId() {
        return toUserId;
    }

    @Nullable
    public User getUser() {
        return user;
    }

    /**
     * Returns 20 when the attached user's id equals the session's user id and 10 otherwise. The
     * user must be set, since a null user throws NullPointerException here.
     */
    public int getViewType() {
        return user.getId() == SessionManager.getInstance().getUserId() ? 20 : 10;
    }

    public ChatRecord setContent(String content) {
        this.content = content;
        return this;
    }

    public ChatRecord setFormatTime(String formatTime) {
        this.formatTime = formatTime;
        return this;
    }

    public ChatRecord setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public ChatRecord setId(long id) {
        this.id = id;
        return this;
    }

    public ChatRecord setTime(long time) {
        this.time = time;
        return this;
    }

    public ChatRecord setToUserId(long toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    public ChatRecord setUser(User user) {
        this.user = user;
        return this;
    }

    /**
     * Compares all seven fields, using Objects.equals for the content, time text and nested user.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatRecord that = (ChatRecord) o;
        return getId() == that.getId() &&
                getTime() == that.getTime() &&
                getFromUserId() == that.getFromUserId() &&
                getToUserId() == that.getToUserId() &&
                Objects.equals(getContent(), that.getContent()) &&
                Objects.equals(getFormatTime(), that.getFormatTime()) &&
                Objects.equals(getUser(), that.getUser());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getContent(), getTime(), getFormatTime(), getUser(), getFromUserId(), getToUserId());
    }

}
