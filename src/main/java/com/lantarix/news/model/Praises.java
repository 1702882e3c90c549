/*
 * A Gson-built record of one like the user received. The liker, the liked post and the view type
 * come straight from JSON. The create time is converted from seconds to a relative text when read.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.sns.Post;

import app.util.TimeFormatter;

/**
 * One like the user received (api/v1/praises/tweet). View type 0 is a like of a forwarded post,
 * any other value a like of an own post.
 */
public class Praises {
    @SerializedName("like_id")
    private String likeId;
    @SerializedName("action_content")
    private String actionContent;
    @SerializedName("create_time")
    private long time;
    @SerializedName("user_info")
    private User userInfo;
    @SerializedName("tweet")
    private Post post;
    @SerializedName("view_type")
    private int viewType;

    public String getLikeId() {
        return likeId;
    }

    public String getActionContent() {
        return actionContent;
    }

    /**
     * The time is in seconds.
     */
    public String getFormatTime() {
        // Multiplies by 1000 in long arithmetic to get milliseconds; for example, 60 becomes
        // 60000.
        return TimeFormatter.formatRelative(time * 1000);
    }

    public User getUserInfo() {
        return userInfo;
    }

    public Post getPost() {
        return post;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The thumb of the liked content's first image; "" when it has none.
     */
    public String getOriginPostOrNewsThumbImage(Post.Content content) {
        // Uses only the argument, not this like's own post. A null argument gives "", and
        // otherwise the content's thumb is returned as it is, which may be null.
        return content == null ? "" : content.getThumbImage();
    }
}
