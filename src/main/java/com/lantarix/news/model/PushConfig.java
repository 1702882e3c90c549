/*
 * Holds four push switches that Gson fills from the JSON keys on the fields, each an int where
 * only 1 reads as on. The setters take any int and the is-methods compare with 1, so 0, 2 or -1
 * all read as off. Equality covers the four raw ints, so a copy made with the copy constructor can
 * be changed and then compared with its source.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which pushes the user takes (api/v1/push/config); 1 is on, 0 off.
 */
public class PushConfig {
    @SerializedName("comment_notify")
    private int commentNotify;
    @SerializedName("like_notify")
    private int likeNotify;
    @SerializedName("pmsg_notify")
    private int pmsgNotify;
    @SerializedName("friend_notify")
    private int friendNotify;

    public PushConfig() {
    }

    /**
     * Copies the raw ints, not the on/off readings, so an out-of-range value such as 2 is copied
     * as 2; other must not be null.
     */
    public PushConfig(PushConfig other) {
        this.commentNotify = other.commentNotify;
        this.likeNotify = other.likeNotify;
        this.pmsgNotify = other.pmsgNotify;
        this.friendNotify = other.friendNotify;
    }

    public boolean isEnableCommentNotify() {
        return commentNotify == 1;
    }

    public boolean isEnableLikeNotify() {
        return likeNotify == 1;
    }

    public boolean isEnablePmsgNotify() {
        return pmsgNotify == 1;
    }

    public boolean isEnableFriendNotify() {
        return friendNotify == 1;
    }

    public void setCommentNotify(int commentNotify) {
        this.commentNotify = commentNotify;
    }

    public void setLikeNotify(int likeNotify) {
        this.likeNotify = likeNotify;
    }

    public void setPmsgNotify(int pmsgNotify) {
        this.pmsgNotify = pmsgNotify;
    }

    public void setFriendNotify(int friendNotify) {
        this.friendNotify = friendNotify;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushConfig that = (PushConfig) o;
        // Compares raw ints, so 0 and 2 differ here even though both read as off.
        return commentNotify == that.commentNotify && likeNotify == that.likeNotify
                && pmsgNotify == that.pmsgNotify && friendNotify == that.friendNotify;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(commentNotify, likeNotify, pmsgNotify, friendNotify);
    }
}
